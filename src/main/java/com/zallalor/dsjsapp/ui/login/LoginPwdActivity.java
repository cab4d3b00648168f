/*
 * Signs a user in with a phone number and password, or through the FlyVerify one-tap flow, and
 * routes other taps to the reset-password, SMS-code and register screens. A single onClick
 * dispatches on view id. It shares two flags: agree is the consent state that every password login
 * checks, and showPwd is the password visibility state. Edits to either field re-run
 * changeLoginStatus, which keeps the login button enabled only while both fields hold text. Both
 * login paths build a BaseLoginApi and hand it to LoginUtil.login, whose end callback re-enables
 * the button.
 */
package com.zallalor.dsjsapp.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.GetTokenCallback;
import cn.fly.verify.PageCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.hjq.toast.Toaster;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityLoginPwdBinding;
import com.zallalor.dsjsapp.net.api.BaseLoginApi;
import com.zallalor.dsjsapp.net.api.FastLoginApi;
import com.zallalor.dsjsapp.net.api.PwdLoginApi;
import com.zallalor.dsjsapp.utils.TreatyUtils;

/**
 * desc  : 登录密码界面
 */
public class LoginPwdActivity extends BaseActivity<ActivityLoginPwdBinding> implements
        View.OnClickListener, TextWatcher {

    /**
     * Consent flag. It starts false, flips on each tap of the check icon or its label, and blocks
     * password login while false.
     */
    private boolean agree;
    /**
     * True while etCode shows plain text. It decides both the next transformation and the icon.
     */
    private boolean showPwd;


    @Override
    protected ActivityLoginPwdBinding initViewBinding(LayoutInflater inflater) {
        return ActivityLoginPwdBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
        initListener();
    }

    private void initListener() {
        binding.tvLogin.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
        binding.tvCode.setOnClickListener(this);
        binding.tvFast.setOnClickListener(this);
        binding.ivSelect.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.topBar.tvRight.setOnClickListener(this);
        binding.ivShowPwd.setOnClickListener(this);
        // Both fields share one watcher, so a change in either one re-checks the enabled state of
        // the login button.
        binding.etPhone.addTextChangedListener(this);
        binding.etCode.addTextChangedListener(this);
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar.top);
        addBack(binding.topBar.ivBack);
        TreatyUtils.treaty(this, R.string.login_agree_end, binding.tvTreaty);
        binding.topBar.tvRight.setText(R.string.app_register);
        binding.topBar.tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(final View v) {
        // Runs for every tap, toggles included, before the branch is chosen.
        KeyboardUtils.hideSoftInput(this);
        if (v.getId() == R.id.tv_login) {
            // Consent is checked before the phone format, so a user who has not agreed sees only
            // the consent toast. The password itself is not checked here; it only has to be
            // non-empty for the button to be enabled.
            if (!agree) {
                Toaster.showShort(R.string.login_agree_toast);
                return;
            }
            String phone = binding.etPhone.getText().toString();
            if (!RegexUtils.isMobileSimple(phone)) {
                Toaster.showShort(R.string.login_phone_input_tip2);
                return;
            }
            // Blocks repeat taps from sending more requests; onHttpEnd in login turns the button
            // back on.
            v.setEnabled(false);
            BaseLoginApi api = new PwdLoginApi().setMobile(phone)
                    .setPassword(binding.etCode.getText().toString());
            login(api);
        } else if (v.getId() == R.id.tv_forget_pwd) {
            start(ForgetPwdActivity.class);
        } else if (v.getId() == R.id.iv_select || v.getId() == R.id.tv_select) {
            agree = !agree;
            binding.ivSelect.setImageResource(
                    agree ? R.drawable.ic_checked : R.drawable.ic_check_normal);
        } else if (v.getId() == R.id.tv_fast) {
            checkFast();
        } else if (v.getId() == R.id.tv_code) {
            LoginPhoneActivity.start(this);
        } else if (v.getId() == R.id.tv_right) {
            start(RegisterActivity.class);
        } else if (v.getId() == R.id.iv_show_pwd) {
            // The caret is saved because a new transformation method can move it; it is restored
            // below.
            int position = binding.etCode.getSelectionEnd();

            // When showPwd is true the password is visible, so this tap hides it again.
            if (showPwd) {
                binding.etCode.setTransformationMethod(PasswordTransformationMethod
                        .getInstance()); // 隐藏密码
            } else {
                binding.etCode.setTransformationMethod(null); // 显示密码
            }
            // The icon is chosen from the old value of showPwd before it flips. For example, when
            // showPwd is true the password is masked, ic_show_pwd is shown, and showPwd becomes
            // false.
            binding.ivShowPwd.setImageResource(showPwd
                    ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd);
            binding.etCode.setSelection(position);
            showPwd = !showPwd;
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count,
                                  final int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before,
                              final int count) {

    }

    @Override
    public void afterTextChanged(final Editable s) {
        changeLoginStatus();
    }

    private void changeLoginStatus() {
        String phone = binding.etPhone.getText().toString();
        String code = binding.etCode.getText().toString();
        // Checks emptiness only. Format checks happen in onClick.
        binding.tvLogin.setEnabled(!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code));
    }

    private void login(BaseLoginApi api) {
        // The activity itself is passed as the Activity, the lifecycle owner and the HTTP
        // listener.
        LoginUtil.login(this, api, this, this, new LoginListener() {
            @Override
            public void onHttpEnd() {
                // Runs after success or failure. On the fast-login path the button was never
                // disabled, so this call changes nothing there.
                binding.tvLogin.setEnabled(true);
            }
        });
    }

    private void checkFast() {
        FlyVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int code, String msg) {
                LogUtils.d(code + " == " + msg);
                // Every page callback is logged, but the message is toasted only when the code
                // lies strictly between the two bounds.
                if (code > 6119000 && code < 6119149) {
                    Toaster.showShort(msg);
                }
            }
        }, new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                // The SDK page is closed by hand on both the success path and the failure path.
                FlyVerify.finishOAuthPage();//登录页手动关闭
                String opToken = data.getOpToken();
                String token = data.getToken();
                String operator = data.getOperator();
                LogUtils.d("授权返回数据:" + operator);
                // The three values from the SDK result travel through the same login path that the
                // password form uses.
                FastLoginApi api = new FastLoginApi().setToken(token)
                        .setOpToken(opToken)
                        .setOperator(operator);
                login(api);
            }

            @Override
            public void onFailure(VerifyException e) {
                FlyVerify.finishOAuthPage();//登录页手动关闭
                // A null exception is ignored once the page has closed.
                if (e == null) return;
                e.printStackTrace();
            }
        });
    }
}
