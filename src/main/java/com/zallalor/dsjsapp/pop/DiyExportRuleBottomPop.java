/*
 * Shows a bottom sheet with a close icon and a support icon. Close dismisses the sheet at once.
 * Support schedules the dismissal one second later and then calls WxServiceChatUtil.goWxChat with
 * the current top activity.
 */
package com.zallalor.dsjsapp.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.databinding.PopExportRuleBinding;
import com.zallalor.dsjsapp.wxapi.WxServiceChatUtil;

public class DiyExportRuleBottomPop extends BottomPopupView implements View.OnClickListener {

    private PopExportRuleBinding binding;


    public DiyExportRuleBottomPop(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        // initListener in onCreate reads binding, so it depends on this method having run before
        // onCreate.
        binding = initViewBinding();
        bottomPopupContainer.addView(binding.getRoot());
    }

    protected PopExportRuleBinding initViewBinding() {
        return PopExportRuleBinding.inflate(LayoutInflater.from(getContext()), bottomPopupContainer, false);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initListener();
    }

    private void initListener() {
        binding.ivClose.setOnClickListener(this);
        binding.ivSupport.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.iv_close){
            dismiss();
        }else if (view.getId()==R.id.iv_support){
            // The sheet stays up for 1000 ms while the chat is started on the next line.
            delayDismiss(1000);
            // The top activity is looked up here because this view holds only a Context.
            WxServiceChatUtil.goWxChat(ActivityUtils.getTopActivity());
        }
    }

}
