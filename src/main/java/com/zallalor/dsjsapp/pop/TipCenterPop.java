/*
 * A two-button confirm dialog showing the given text. Any click on either button closes it, and
 * only confirm notifies the listener first.
 */
package com.zallalor.dsjsapp.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.PopTipCommonBinding;

public class TipCenterPop extends MyCenterPopupView<PopTipCommonBinding> implements View.OnClickListener {
    private OnTipConfirmClickListener listener;
    private String tip;

    public TipCenterPop(@NonNull Context context, String tip, OnTipConfirmClickListener listener) {
        super(context);
        this.listener = listener;
        this.tip = tip;
    }

    @Override
    protected PopTipCommonBinding initViewBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return PopTipCommonBinding.inflate(inflater, centerPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        binding.tvDesc.setText(tip);
        binding.tvCancel.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected int getPopupWidth() {
        // The width is the screen width minus 116dp, making it narrower than the single-button
        // variant.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(116);
    }

    @Override
    public void onClick(View v) {
        // Cancel falls through to dismiss without any callback.
        if (v.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.onConfirmClick();
            }
        }

        dismiss();
    }

    public interface OnTipConfirmClickListener {
        void onConfirmClick();
    }
}
