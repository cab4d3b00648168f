/*
 * Shows the about screen. It lays the header out below the status bar and wires the back control.
 * Tapping the copy text puts that text on the clipboard and shows a toast, and a long press on the
 * logo shows the value from ChannelUtil.getChannel() in a toast.
 */
package com.zallalor.dsjsapp.ui.me;

import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ClipboardUtils;
import com.hjq.toast.Toaster;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityAboutBinding;
import com.zallalor.dsjsapp.utils.ChannelUtil;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected ActivityAboutBinding initViewBinding(LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        // Adds a top margin equal to the status bar height, so the header is not drawn under the
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        addBack(binding.ivBack);
        binding.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the view shows when tapped, so changing the text in the layout
                // changes what is copied.
                ClipboardUtils.copyText(binding.tvCopy.getText());
                Toaster.showShort(R.string.app_copy_success);
            }
        });
        binding.ivLogo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Toaster.showShort(ChannelUtil.getChannel());
                // Returning false reports the long press as not consumed by this listener.
                return false;
            }
        });
    }

}
