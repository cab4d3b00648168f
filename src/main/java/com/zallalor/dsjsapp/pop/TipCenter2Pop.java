/*
 * A single-button notice dialog that shows the given text. Its confirm button closes the dialog
 * and reports nothing back to the caller.
 */
package com.zallalor.dsjsapp.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.PopTipCommon2Binding;

public class TipCenter2Pop extends MyCenterPopupView<PopTipCommon2Binding> implements View.OnClickListener {
    private String tip;

    public TipCenter2Pop(@NonNull Context context, String tip) {
        super(context);
        this.tip = tip;
    }

    @Override
    protected PopTipCommon2Binding initViewBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return PopTipCommon2Binding.inflate(inflater, centerPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        binding.tvDesc.setText(tip);
        binding.tvConfirm.setOnClickListener(this);
    }

    @Override
    protected int getPopupWidth() {
        // The width is the screen width minus 56dp. For example, on a 1080-pixel-wide screen at
        // density 3, that is 1080 − 168 = 912 px.
        return ScreenUtils.getScreenWidth() - SizeUtils.dp2px(56);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            dismiss();
        }
    }
}
