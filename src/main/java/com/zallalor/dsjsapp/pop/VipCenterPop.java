/*
 * A promotional dialog with a close icon and a VIP image. Close dismisses it at once. The image
 * opens VipActivity and dismisses the dialog after 300 ms.
 */
package com.zallalor.dsjsapp.pop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.PopVip2Binding;
import com.zallalor.dsjsapp.ui.vip.VipActivity;

public class VipCenterPop extends MyCenterPopupView<PopVip2Binding> implements View.OnClickListener {

    public VipCenterPop(@NonNull Context context) {
        super(context);
    }

    @Override
    protected PopVip2Binding initViewBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return PopVip2Binding.inflate(inflater, centerPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        binding.ivClose.setOnClickListener(this);
        binding.ivVip.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.iv_vip) {
            // The activity is started from the current top Activity taken from ActivityUtils, not
            // from this popup's context.
            Activity topActivity = ActivityUtils.getTopActivity();
            topActivity.startActivity(new Intent(topActivity, VipActivity.class));
            delayDismiss(300);
        }
    }


    @Override
    protected int getPopupWidth() {
        return SizeUtils.dp2px(313);
    }

    @Override
    protected int getPopupHeight() {
        // Unlike the other dialogs here, both dimensions are fixed: 313dp wide by 452dp tall.
        return SizeUtils.dp2px(452);
    }
}
