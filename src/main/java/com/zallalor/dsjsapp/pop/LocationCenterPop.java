/*
 * Shows a centred prompt about location access. Either button closes the prompt, and the open
 * button first launches this app's system details settings page. Every dismissal that reaches
 * onDismiss also finishes the host activity when that activity is still alive.
 */
package com.zallalor.dsjsapp.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.PopLocationBinding;

public class LocationCenterPop extends MyCenterPopupView<PopLocationBinding> implements View.OnClickListener {

    private Activity activity;

    public LocationCenterPop(Activity activity) {
        super(activity);
        this.activity=activity;
    }

    @Override
    protected PopLocationBinding initViewBinding() {
        return PopLocationBinding.inflate(LayoutInflater.from(getContext()), centerPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding.ivClose.setOnClickListener(this);
        binding.tvOpen.setOnClickListener(this);
        initView();
    }

    private void initView() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_open) {
            //打开定位权限管理
            AppUtils.launchAppDetailsSettings();
        }
        // Only ivClose and tvOpen have this listener, so either tap closes the popup.
        dismiss();
    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
        // The activity is finished only if it is not already destroyed or finishing, so a second
        // finish call is avoided.
        if (activity!=null && !activity.isDestroyed() && !activity.isFinishing()){
            activity.finish();
        }
    }

    @Override
    protected int getPopupWidth() {
        // Leaves 45dp of margin on each side.
        return ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(90);
    }
}
