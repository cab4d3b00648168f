/*
 * Sets a new password through a phone verification code, in one of two modes chosen by the "reset"
 * extra passed to start. In reset mode the phone field is locked and shows a masked number, and
 * the mobile number stored in UserManager is sent instead; the treaty row is hidden, so agreement
 * is not required. Otherwise the user types a number and must tick the agreement first. Text
 * watchers enable the submit button once all four fields have text, and onClick validates the
 * input and hands a ForgetPwdLoginApi to LoginUtil. The code button starts a 60-second countdown
 * and posts the code request; onDestroy disposes the countdown.
 */
package com.zallalor.dsjsapp.ui.login;

import android.content.Context;
import android.content.Intent;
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
import com.zallalor.dsjsapp.databinding.ActivityForgetPwdBinding;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.api.BaseLoginApi;
import com.zallalor.dsjsapp.net.api.CodeApi;
import com.zallalor.dsjsapp.net.api.ForgetPwdLoginApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.utils.PhoneNumberUtil;
import com.zallalor.dsjsapp.utils.TreatyUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity<ActivityForgetPwdBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Length of the resend countdown in seconds; the tick label is computed by subtracting from
     * it.
     */
    private final int COUNTDOWN_TIME_SECOND = 60;
    /**
     * agree is toggled by the checkbox; reset is read once from the intent and is false when the
     * extra is absent.
     */
    private boolean agree, reset;
    /**
     * True means the matching field currently shows plain text; both start false, so the fields
     * start masked.
     */
    private boolean showPwd, showPwdConfirm;
    /**
     * Kept so that both the completion handler and onDestroy can dispose the running countdown.
     */
    private Disposable mCountdownDisposable;

    @Override
    protected ActivityForgetPwdBinding initViewBinding(LayoutInflater inflater) {
        return ActivityForgetPwdBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // initData must run before initView, because initView reads reset to pick titles, the
        // button label and the field state.
        initData();
        initView();
        initListener();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            reset = intent.getBooleanExtra("reset", false);
        }
    }

    private void initListener() {
        binding.tvLogin.setOnClickListener(this);
        binding.tvCodeGet.setOnClickListener(this);
        binding.ivSelect.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.ivShowPwd.setOnClickListener(this);
        binding.ivShowPwdConfirm.setOnClickListener(this);
        binding.etPhone.addTextChangedListener(this);
        binding.etCode.addTextChangedListener(this);
        binding.etPwd.addTextChangedListener(this);
        binding.etPwdConfirm.addTextChangedListener(this);
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar.top);
        addBack(binding.topBar.ivBack);
        binding.topBar.tvCenterTitle.setText(reset ? R.string.reset_new_pwd  : R.string.set_new_pwd);
        binding.tvLogin.setText(reset ? R.string.app_complete : R.string.app_login);

        if (reset) {
            binding.etPhone.setEnabled(false);
            // This masked text is shown only; when sending, the click handlers replace it with the
            // stored number.
            binding.etPhone.setText(PhoneNumberUtil.hidePhoneMiddle(UserManager.getInstance().mobile));
            binding.llTreaty.setVisibility(View.GONE);
        } else {
            binding.etPhone.setEnabled(true);
            binding.llTreaty.setVisibility(View.VISIBLE);
            TreatyUtils.treaty(this, R.string.login_agree_end, binding.tvTreaty);
        }
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideSoftInput(this);

        if (view.getId() == R.id.tv_login) {
            // Agreement is enforced only outside reset mode, because the treaty checkbox is hidden
            // in reset mode.
            if (!agree && !reset) {
                Toaster.showShort(R.string.login_agree_toast);
                return;
            }

            String phone = binding.etPhone.getText().toString();
            if (reset) {
                // In reset mode the field holds masked text, which cannot be sent, so the stored
                // number is used and the pattern check is skipped.
                phone = UserManager.getInstance().mobile;
            } else if (!RegexUtils.isMobileSimple(phone)) {
                Toaster.showShort(R.string.login_phone_input_tip2);
                return;
            }

            String pwd = binding.etPwd.getText().toString();
            // The length must be between 8 and 20 inclusive: a 7-character entry is rejected,
            // "abcd1234" (8) passes, and 21 characters are rejected.
            if (TextUtils.isEmpty(pwd) || pwd.length() < 8 || pwd.length() > 20) {
                Toaster.showShort(R.string.login_phone_pwd_login_tip2);
                return;
            }

            String pwdConfirm = binding.etPwdConfirm.getText().toString();
            // The comparison is exact and case-sensitive, so "Abcd1234" does not confirm
            // "abcd1234".
            if (TextUtils.isEmpty(pwdConfirm) || !(pwdConfirm.equals(pwd))) {
                Toaster.showShort(R.string.login_phone_pwd_login_confirm_tip2);
                return;
            }

            // The button is disabled to block repeat submissions; the onHttpEnd callback in login
            // turns it back on.
            view.setEnabled(false);
            login(new ForgetPwdLoginApi()
                    .setMobile(phone)
                    .setCode(binding.etCode.getText().toString())
                    .setNewPassword(binding.etPwd.getText().toString()));

        } else if (view.getId() == R.id.tv_code_get) {
            if (!agree && !reset) {
                Toaster.showShort(R.string.login_agree_toast);
                return;
            }

            String phone = binding.etPhone.getText().toString();
            if (reset) {
                phone = UserManager.getInstance().mobile;
            } else if (!RegexUtils.isMobileSimple(phone)) {
                Toaster.showShort(R.string.login_phone_input_tip2);
                return;
            }

            KeyboardUtils.hideSoftInput(this);
            // The code button is disabled before the countdown starts, so a second tap cannot
            // start a second timer; the completion handler enables it again.
            setGetViewEnable(false);
            countDown(phone);
        } else if (view.getId() == R.id.iv_select || view.getId() == R.id.tv_select) {
            agree = !agree;
            binding.ivSelect.setImageResource(agree ? R.drawable.ic_checked : R.drawable.ic_check_normal);

        } else if (view.getId() == R.id.tv_pwd) {
            start(LoginPwdActivity.class);
        } else if (view.getId() == R.id.iv_show_pwd) {
            // The cursor position is saved here and restored after the transformation is swapped,
            // so toggling visibility does not move the cursor.
            int selection = binding.etPwd.getSelectionEnd();
            // showPwd true means the text is visible, so this masks it again; the flag flips
            // only after the icon is set.
            if (showPwd) {
                binding.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.etPwd.setTransformationMethod(null);
            }
            // The icon is picked from the flag's old value, before the flip on the last line of
            // this branch.
            binding.ivShowPwd.setImageResource(showPwd ? R.drawable.ic_show_pwd  : R.drawable.ic_hide_pwd);

            binding.etPwd.setSelection(selection);
            showPwd = !showPwd;
        } else if (view.getId() == R.id.iv_show_pwd_confirm) {
            // Same toggle as the password field, applied to the confirmation field with its own
            // flag.
            int selection = binding.etPwdConfirm.getSelectionEnd();
            if (showPwdConfirm) {
                binding.etPwdConfirm.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                binding.etPwdConfirm.setTransformationMethod(null);
            }
            binding.ivShowPwdConfirm.setImageResource(showPwdConfirm ? R.drawable.ic_show_pwd  : R.drawable.ic_hide_pwd);

            binding.etPwdConfirm.setSelection(selection);
            showPwdConfirm = !showPwdConfirm;
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // One watcher is shared by all four fields, so an edit in any of them re-checks the button
        // state.
        changeLoginStatus();
    }

    private void changeLoginStatus() {
        // Only emptiness is checked here; the pattern, length and match checks run when the button
        // is tapped.
        binding.tvLogin.setEnabled(!TextUtils.isEmpty(binding.etPhone.getText().toString())
                && !TextUtils.isEmpty(binding.etCode.getText().toString())
                && !TextUtils.isEmpty(binding.etPwd.getText().toString())
                && !TextUtils.isEmpty(binding.etPwdConfirm.getText().toString()));
    }

    private void login(BaseLoginApi api) {
        // Only onHttpEnd is overridden; it re-enables the submit button that onClick disabled.
        LoginUtil.login(this, api, this, this, new LoginListener() {
            @Override
            public void onHttpEnd() {
                binding.tvLogin.setEnabled(true);
            }
        });
    }

    private void countDown(String phone) {
        String textString = StringUtils.getString(R.string.login_get_code_seconds);
        // intervalRange emits 1 through 60: the first value at once, then one per second. The
        // subscription is stored so it can be cancelled.
        mCountdownDisposable = Flowable.intervalRange(1, COUNTDOWN_TIME_SECOND, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(time -> {
                    // With time = 1 the label shows 59, and with time = 60 it shows 0; the format
                    // string receives the remaining seconds.
                    binding.tvCodeGet.setText(StringUtils.format(textString, COUNTDOWN_TIME_SECOND - time));
                })
                .doOnComplete(() -> {
                    // This runs after the 60th tick. It restores the button's enabled state,
                    // colour and original label.
                    setGetViewEnable(true);
                    mCountdownDisposable.dispose();
                    binding.tvCodeGet.setText(StringUtils.getString(R.string.get_code));
                })
                .subscribe();
        // The code request is sent right after the countdown starts, so the countdown runs
        // whatever the request's result.
        sendCode(phone);
    }

    private void sendCode(String phone) {
        // The "edit_password" type separates this code request from the login screen's "login"
        // one. On success, any message from the server is shown as a toast.
        EasyHttp.post(this)
                .api(new CodeApi().setMobile(phone).setType("edit_password"))
                .request(new HttpCallbackProxy<HttpData<Object>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Object> result) {
                        if (result != null && result.getMessage() != null) {
                            Toaster.showShort(result.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer may never have started, or may already be disposed, so both cases are skipped.
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
    }

    /**
     * The enabled state and the text colour change together, so a disabled button looks disabled.
     */
    private void setGetViewEnable(boolean enable) {
        binding.tvCodeGet.setEnabled(enable);
        binding.tvCodeGet.setTextColor(ColorUtils.getColor(enable ? R.color.color_2e6eff : R.color.color_c5));
    }

    /**
     * The reset flag passed here picks the mode that initData reads back.
     */
    public static void start(Context context, boolean reset) {
        Intent intent = new Intent(context, ForgetPwdActivity.class);
        intent.putExtra("reset", reset);
        context.startActivity(intent);
    }
}
