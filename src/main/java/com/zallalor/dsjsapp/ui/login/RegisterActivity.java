/*
 * Runs the registration screen: the user enters a phone number, an SMS code and a password, must
 * tick the agreement box, and then submits. One text watcher on all three fields keeps the submit
 * button enabled only while every field is non-empty, and shows or hides the clear icons.
 * Requesting a code starts a 60-second countdown on the code button and sends the code request at
 * the same moment. The countdown's Disposable is kept in a field so that completion or onDestroy
 * can stop it. Submitting checks the phone and password length, disables the button and hands the
 * request to LoginUtil, whose end callback enables the button again.
 */
package com.zallalor.dsjsapp.ui.login;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityRegisterBinding;
import com.zallalor.dsjsapp.net.api.BaseLoginApi;
import com.zallalor.dsjsapp.net.api.CodeApi;
import com.zallalor.dsjsapp.net.api.ForgetPwdLoginApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.utils.TreatyUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 注册
 *
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Length of the resend lockout in seconds, and also the number of ticks countDown emits.
     */
    private final int COUNTDOWN_TIME_SECOND = 60;
    /**
     * Agreement state, flipped by either the icon or its label; both submit and code request stop
     * with a toast while it is false.
     */
    private boolean agree;
    /**
     * True while the password is shown as plain text; it is flipped only after the icon and
     * transformation have been chosen from its old value.
     */
    private boolean showPwd;

    /**
     * Subscription of the running countdown; null until the first code request, then disposed on
     * completion or in onDestroy.
     */
    private Disposable mCountdownDisposable;


    @Override
    protected ActivityRegisterBinding initViewBinding(LayoutInflater inflater) {
        return ActivityRegisterBinding.inflate(inflater);
    }


    @Override
    protected void init() {
        initView();
        initListener();
    }

    private void initListener() {
        binding.tvLogin.setOnClickListener(this);
        binding.tvCodeGet.setOnClickListener(this);
        binding.ivSelect.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.ivShowPwd.setOnClickListener(this);
        binding.ivClearPhone.setOnClickListener(this);
        binding.ivClearPwd.setOnClickListener(this);
        binding.etPhone.addTextChangedListener(this);
        binding.etCode.addTextChangedListener(this);
        binding.etPwd.addTextChangedListener(this);
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar.top);
        addBack(binding.topBar.ivBack);
        binding.topBar.tvCenterTitle.setText(R.string.app_register);
        TreatyUtils.treaty(this, R.string.login_agree_end, binding.tvTreaty);
    }


    @Override
    public void onClick(View v) {
        // The clear buttons leave the keyboard open so the user can retype at once; every other
        // click hides it.
        if (v.getId() != R.id.iv_clear_phone && v.getId() != R.id.iv_clear_pwd) {
            KeyboardUtils.hideSoftInput(this);
        }
        if (v.getId() == R.id.tv_login) {
            if (!agree) {
                Toaster.showShort(R.string.login_agree_toast);
                return;
            }
            String phone = binding.etPhone.getText().toString();
            if (!RegexUtils.isMobileSimple(phone)) {
                Toaster.showShort(R.string.login_phone_input_tip2);
                return;
            }
            String pwd = binding.etPwd.getText().toString();
            // Accepts 8 to 20 characters inclusive; e.g. a 7-character password is rejected here
            // and a 20-character one passes.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 8 || pwd.length() > 20) {
                Toaster.showShort(R.string.login_phone_pwd_login_tip2);
                return;
            }
            // Disabled before the request so repeated taps cannot send it twice; onHttpEnd in
            // login enables it again.
            v.setEnabled(false);
            // Sends the phone, the code and the password as the new password; the code field is
            // checked only by the button's non-empty rule.
            login(new ForgetPwdLoginApi().setMobile(phone).setCode(binding.etCode.getText().toString()).setNewPassword(binding.etPwd.getText().toString()));
        } else if (v.getId() == R.id.tv_code_get) {
            if (!agree) {
                Toaster.showShort(R.string.login_agree_toast);
                return;
            }
            String phone = binding.etPhone.getText().toString();
            if (!RegexUtils.isMobileSimple(phone)) {
                Toaster.showShort(R.string.login_phone_input_tip2);
                return;
            }
            KeyboardUtils.hideSoftInput(this);
            // The button is greyed and locked before the countdown starts and stays so until the
            // countdown completes.
            setGetViewEnable(false);
            countDown(phone);
        } else if (v.getId() == R.id.iv_select || v.getId() == R.id.tv_select) {
            agree = !agree;
            binding.ivSelect.setImageResource(agree ? R.drawable.ic_checked : R.drawable.ic_check_normal);
        } else if (v.getId() == R.id.tv_pwd) {
            start(LoginPwdActivity.class);
        } else if (v.getId() == R.id.iv_show_pwd) {
            // The cursor position is saved before the transformation changes and set back
            // afterwards, so the cursor stays where the user left it.
            int selection = binding.etPwd.getSelectionEnd();
            if (showPwd) {
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.etPwd.setTransformationMethod(null);
            }
            // The icon is picked from the old showPwd value: hiding shows ic_show_pwd and
            // revealing shows ic_hide_pwd.
            binding.ivShowPwd.setImageResource(showPwd ? R.drawable.ic_show_pwd : R.drawable.ic_hide_pwd);
            binding.etPwd.setSelection(selection);
            showPwd = !showPwd;
        } else if (v.getId() == R.id.iv_clear_phone) {
            binding.etPhone.setText("");
        } else if (v.getId() == R.id.iv_clear_pwd) {
            binding.etPwd.setText("");
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // One watcher instance serves all three fields, so every check here reads all the fields
        // rather than the Editable that changed.
        changeLoginStatus();
        binding.ivClearPhone.setVisibility(TextUtils.isEmpty(binding.etPhone.getText().toString()) ? View.GONE : View.VISIBLE);
        binding.ivClearPwd.setVisibility(TextUtils.isEmpty(binding.etPwd.getText().toString()) ? View.GONE : View.VISIBLE);
    }

    private void changeLoginStatus() {
        binding.tvLogin.setEnabled(!TextUtils.isEmpty(binding.etPhone.getText().toString())
                && !TextUtils.isEmpty(binding.etCode.getText().toString())
                && !TextUtils.isEmpty(binding.etPwd.getText().toString())
        );
    }

    private void login(BaseLoginApi api) {
        // Passes this activity in all three context and owner roles; only onHttpEnd is overridden,
        // to undo the disable done in onClick.
        LoginUtil.login(this, api, this, this, new LoginListener() {
            @Override
            public void onHttpEnd() {
                binding.tvLogin.setEnabled(true);
            }
        });
    }

    private void countDown(String phone) {
        String tip = StringUtils.getString(R.string.login_get_code_seconds);
        // Emits 1 through 60 one second apart, the first with no delay; the label shows 60 minus
        // the tick, so 59, 58 down to 0, and completion then unlocks the button and restores the
        // default text.
        mCountdownDisposable = Flowable.intervalRange(1, COUNTDOWN_TIME_SECOND, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(time -> binding.tvCodeGet.setText(StringUtils.format(tip, COUNTDOWN_TIME_SECOND - time)))
                .doOnComplete(() -> {
                    setGetViewEnable(true);
                    mCountdownDisposable.dispose();
                    binding.tvCodeGet.setText(StringUtils.getString(R.string.get_code));
                })
                .subscribe();
        // The code request goes out right after the countdown is subscribed; the countdown runs
        // whatever the request returns.
        sendCode(phone);
    }


    private void sendCode(String phone) {
        // Posts CodeApi with the phone and type "register"; a server message is shown as a toast,
        // while a null result or null message shows nothing.
        EasyHttp.post(this)
                .api(new CodeApi().setMobile(phone).setType("register"))
                .request(new HttpCallbackProxy<HttpData<Object>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Object> result) {
                        if (result == null) {
                            return;
                        }
                        if (result.getMessage() == null) {
                            return;
                        }
                        Toaster.showShort(result.getMessage());
                    }
                });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a countdown that is still running when the screen closes, so its callbacks no
        // longer touch this activity's views.
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
    }

    /**
     * Keeps the enabled state and the text colour in step; it locks the button when the countdown
     * starts and unlocks it when the countdown completes.
     */
    private void setGetViewEnable(boolean enable) {
        binding.tvCodeGet.setEnabled(enable);
        binding.tvCodeGet.setTextColor(ColorUtils.getColor(enable ? R.color.color_2e6eff : R.color.color_c5));
    }
}
