/*
 * Collects feedback text and posts it with FeedbackApi. A text watcher enables the save button
 * only while the input holds non-blank text, and pressing save sends the field's text. On success
 * the screen shows a toast and closes itself.
 */
package com.zallalor.dsjsapp.ui.me;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityFeedbackBinding;
import com.zallalor.dsjsapp.net.api.FeedbackApi;
import com.zallalor.dsjsapp.net.bean.HttpData;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    @Override
    protected ActivityFeedbackBinding initViewBinding(LayoutInflater inflater) {
        return ActivityFeedbackBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
        initListener();
    }

    private void initListener() {
        // Only afterTextChanged does work; the other two callbacks are empty because TextWatcher
        // requires them.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // isTrimEmpty treats whitespace-only input as empty, so "   " keeps save disabled
                // while " a " enables it.
                binding.tvSave.setEnabled(!StringUtils.isTrimEmpty(s.toString()));
            }
        });
        // The click sends the field's text as entered, not trimmed.
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveContent();
            }
        });
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        addBack(binding.ivBack);
    }

    @Override
    protected void initBar() {
        // Gives a white status bar with dark icons.
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }

    private void saveContent() {
        EasyHttp.post(this)
                .api(new FeedbackApi().setContent(binding.etContent.getText().toString()))
                .request(new HttpCallbackProxy<HttpData<Object>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Object> result) {
                        Toaster.showShort(R.string.feedback_success);
                        // The screen closes only on success; nothing in this class handles a
                        // failed post.
                        finish();
                    }
                });
    }
}
