/*
 * A center dialog that collects an email address and a choice between two payment rows, then hands
 * both to the caller. Tapping a row sets the type and highlights that row's icon. The pay button
 * checks the email, hides the keyboard, requires a chosen type and then calls the listener. The
 * dialog never closes itself.
 */
package com.zallalor.dsjsapp.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.hjq.toast.Toaster;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.PopPayBinding;

public class PayCenterPop extends MyCenterPopupView<PopPayBinding> implements View.OnClickListener {
    private OnPayClickListener listener;
    /**
     * Stays 0 until a row is tapped. It becomes 1 for the ll_wechat row and 2 for the ll_ali row.
     */
    private int type;

    public PayCenterPop(@NonNull Context context, OnPayClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected PopPayBinding initViewBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return PopPayBinding.inflate(inflater, centerPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        binding.tvPay.setOnClickListener(this);
        binding.llWechat.setOnClickListener(this);
        binding.llAli.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_wechat) {
            type = 1;
            binding.ivWechat.setSelected(true);
            binding.ivAli.setSelected(false);
        } else if (v.getId() == R.id.ll_ali) {
            type = 2;
            binding.ivAli.setSelected(true);
            binding.ivWechat.setSelected(false);
        } else if (v.getId() == R.id.tv_pay) {
            String email = binding.etEmail.getText().toString();
            // The email is checked first, so if both the email and the type are missing, only the
            // email prompt is shown.
            if (!RegexUtils.isEmail(email)) {
                Toaster.showShort(R.string.email_right);
                return;
            }
            KeyboardUtils.hideSoftInput(binding.etEmail);

            if (type <= 0) {
                Toaster.showShort(R.string.pay_type_tip);
                return;
            }

            // Without a listener the tap does nothing further, and the dialog stays open either
            // way.
            if (listener != null) {
                listener.pay(type, email);
            }
        }
    }

    @Override
    protected int getPopupWidth() {
        // The width is fixed at 360dp, whatever the screen size.
        return SizeUtils.dp2px(360);
    }

    public interface OnPayClickListener {
        void pay(int type, String email);
    }
}
