/*
 * A center dialog that shows terms text and asks the user to agree or disagree. Disagree exits the
 * whole app. Agree schedules the dialog to close after 500 ms and notifies the listener at once.
 */
package com.zallalor.dsjsapp.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.PopPrivateCenterBinding;
import com.zallalor.dsjsapp.utils.TreatyUtils;

public class PrivateCenterPop extends MyCenterPopupView<PopPrivateCenterBinding> implements View.OnClickListener {
    /**
     * Kept because TreatyUtils needs the Activity to build the terms text.
     */
    private Activity activity;
    private OnAgreeListener listener;

    public PrivateCenterPop(Activity activity, OnAgreeListener listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected PopPrivateCenterBinding initViewBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return PopPrivateCenterBinding.inflate(inflater, centerPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        binding.tvAgree.setOnClickListener(this);
        binding.tvDisagree.setOnClickListener(this);
        initView();
    }

    private void initView() {
        TreatyUtils.treaty(activity, R.string.private_pop_tip, binding.tvTreaty);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_disagree) {
            //退出App
            AppUtils.exitApp();
        } else if (v.getId() == R.id.tv_agree) {
            // delayDismiss only schedules the close, so the listener runs while the dialog is
            // still showing.
            delayDismiss(500);

            if (listener != null) {
                listener.onAgree();
            }
        }
    }

    public interface OnAgreeListener {
        void onAgree();
    }
}
