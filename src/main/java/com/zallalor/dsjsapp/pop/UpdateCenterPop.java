/*
 * A dialog announcing an app update that shows release notes from UpdateApi.Bean. The update
 * button opens the app store and leaves the dialog open. Close, when shown, schedules the
 * dismissal and tells the listener. When the data asks for forced display, close is hidden, so the
 * store button is the only action left.
 */
package com.zallalor.dsjsapp.pop;

import android.app.Activity;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.PopUpdateBinding;
import com.zallalor.dsjsapp.net.api.UpdateApi;
import com.zallalor.dsjsapp.utils.AppStoreUtils;

public class UpdateCenterPop extends MyCenterPopupView<PopUpdateBinding> implements View.OnClickListener {
    private Activity activity;
    /**
     * May be null; in that case the close icon is shown and the content text is left as inflated.
     */
    private UpdateApi.Bean data;
    private OnUpdateClickListener listener;

    public UpdateCenterPop(Activity activity, UpdateApi.Bean data, OnUpdateClickListener listener) {
        super(activity);
        this.activity = activity;
        this.data = data;
        this.listener = listener;
    }

    @Override
    protected PopUpdateBinding initViewBinding() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return PopUpdateBinding.inflate(inflater, centerPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Lets long release notes scroll inside the text view, within the dialog's fixed width.
        binding.tvContent.setMovementMethod(new ScrollingMovementMethod());
        binding.tvUpdate.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        initView();
    }

    private void initView() {
        //是否强制显示
        if (data != null && data.forceShow()) {
            // INVISIBLE rather than GONE keeps the icon's space, so the layout doesn't shift.
            binding.ivClose.setVisibility(View.INVISIBLE);
        } else {
            binding.ivClose.setVisibility(View.VISIBLE);
        }
        if (data != null) {
            binding.tvContent.setText(data.getContent());
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_update) {
            //跳转应用市场
            activity.startActivity(AppStoreUtils.getAppStoreIntent());
        } else if (v.getId() == R.id.iv_close) {
            // The close is delayed by 200 ms, and the listener runs before the dialog disappears.
            delayDismiss(200);

            if (listener != null) {
                listener.dismiss();
            }
        }
    }

    @Override
    protected int getPopupWidth() {
        // The width is fixed at 282dp.
        return SizeUtils.dp2px(282);
    }

    public interface OnUpdateClickListener {
        void dismiss();
    }
}
