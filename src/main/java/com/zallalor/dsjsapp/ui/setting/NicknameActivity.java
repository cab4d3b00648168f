/*
 * Edits the user's nickname, starting from the value passed in the intent. The save button is
 * enabled only when the text is not blank and differs from that starting value. Saving posts the
 * text to the server; on success it sends a "nickname" refresh event, shows a toast and closes the
 * screen.
 */
package com.zallalor.dsjsapp.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityNicknameBinding;
import com.zallalor.dsjsapp.net.api.UpdateUserApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.UserBean;

public class NicknameActivity extends BaseActivity<ActivityNicknameBinding> implements View.OnClickListener, TextWatcher {

    /**
     * The starting nickname, kept so afterTextChanged can disable save when the text is unchanged.
     */
    private String nickname;

    @Override
    protected ActivityNicknameBinding initViewBinding(LayoutInflater inflater) {
        return ActivityNicknameBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
        initListener();
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            nickname = intent.getStringExtra("nickname");
            // The watcher is already attached by initView, so this setText runs afterTextChanged.
            // An equal starting value, or an empty one when the extra is null, leaves save
            // disabled.
            binding.etNickname.setText(nickname == null ? "" : nickname);
        }
    }

    private void initListener() {
        binding.tvSave.setOnClickListener(this);
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        addBack(binding.ivBack);
        binding.etNickname.addTextChangedListener(this);
    }

    @Override
    protected void initBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white).init();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // The request is asynchronous, so the keyboard is hidden at once, before the response
            // arrives.
            changeNickname();
            KeyboardUtils.hideSoftInput(binding.etNickname);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Text made only of whitespace counts as empty, so for example "   " disables save.
        if (StringUtils.isTrimEmpty(s.toString()) || StringUtils.isSpace(s.toString())) {
            binding.tvSave.setEnabled(false);
            return;
        }
        // If the starting value was "Tom", typing "Tom" disables save, but "Tom " enables it,
        // because the comparison does not trim.
        if (s.toString().equals(nickname)) {
            binding.tvSave.setEnabled(false);
            return;
        }
        binding.tvSave.setEnabled(true);
    }

    private void changeNickname() {
        EasyHttp.post(this)
                .api(new UpdateUserApi().setNickname(binding.etNickname.getText().toString()))
                .request(new HttpCallbackProxy<HttpData<UserBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<UserBean> result) {
                        LiveEventBus.get("refresh").post("nickname");
                        Toaster.showShort(R.string.save_success);
                        // The screen closes only on success; otherwise it stays open with the
                        // edited text.
                        finish();
                    }
                });
    }

    public static void start(Activity activity, String nickname) {
        Intent intent = new Intent(activity, NicknameActivity.class);
        intent.putExtra("nickname", nickname);
        activity.startActivity(intent);
    }

}
