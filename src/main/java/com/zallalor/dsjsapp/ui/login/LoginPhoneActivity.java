/*
 * Logs in either with a phone number and SMS code, or through one-tap verification from the
 * FlyVerify SDK. Text watchers enable the login button once both fields have text. A tap then
 * checks agreement and the phone pattern, disables the button and passes a PhoneLoginApi to
 * LoginUtil, which re-enables it through onHttpEnd. The code button starts a 60-second countdown
 * and posts a "login" code request. In the one-tap path, the tokens from the verify result become
 * a FastLoginApi sent through the same login method. The password entry opens LoginPwdActivity.
 */
package com.zallalor.dsjsapp.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.GetTokenCallback;
import cn.fly.verify.PageCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityLoginPhoneBinding;
import com.zallalor.dsjsapp.net.api.BaseLoginApi;
import com.zallalor.dsjsapp.net.api.CodeApi;
import com.zallalor.dsjsapp.net.api.FastLoginApi;
import com.zallalor.dsjsapp.net.api.PhoneLoginApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.utils.TreatyUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 登录
 */
public class LoginPhoneActivity extends BaseActivity<ActivityLoginPhoneBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Length of the resend countdown in seconds, used both as the tick count and in the label
     * subtraction.
     */
    private final int COUNTDOWN_TIME_SECOND = 60;
    /**
     * Flipped by the checkbox icon or its label; starts false, so the user must tick it before
     * logging in or requesting a code.
     */
    private boolean agree;
    /**
     * Kept so that both the completion handler and onDestroy can dispose the running countdown.
     */
    private Disposable mCountdownDisposable;

    @Override
    protected ActivityLoginPhoneBinding initViewBinding(LayoutInflater inflater) {
        return ActivityLoginPhoneBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
        initListener();
    }

    private void initListener() {
        binding.tvLogin.setOnClickListener(this);
        binding.tvCodeGet.setOnClickListener(this);
        binding.tvPwd.setOnClickListener(this);
        binding.tvFast.setOnClickListener(this);
        binding.ivSelect.setOnClickListener(this);
        binding.tvSelect.setOnClickListener(this);
        binding.etPhone.addTextChangedListener(this);
        binding.etCode.addTextChangedListener(this);
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar.top);
        addBack(binding.topBar.ivBack);
        TreatyUtils.treaty(this, R.string.login_agree_end, binding.tvTreaty);
    }

    @Override
    public void onClick(View view) {
        KeyboardUtils.hideSoftInput(this);

        if (view.getId() == R.id.tv_login) {
            // Both the code and the login actions require agreement; the one-tap and password
            // entries do not check it.
            if (!agree) {
                Toaster.showShort(R.string.login_agree_toast);
                return;
            }

            String phone = binding.etPhone.getText().toString();
            // Only the number's pattern is checked here; the code field's content is sent as
            // typed.
            if (!RegexUtils.isMobileSimple(phone)) {
                Toaster.showShort(R.string.login_phone_input_tip2);
                return;
            }
            // Disabled until LoginUtil reports the end of the request through onHttpEnd, so it
            // cannot be submitted twice.
            view.setEnabled(false);
            login(new PhoneLoginApi().setMobile(phone).setCode(binding.etCode.getText().toString()));

        } else if (view.getId() == R.id.tv_code_get) {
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
            // Disabling first prevents a second tap from starting another countdown; the
            // completion handler enables it again.
            setGetViewEnable(false);
            countDown(phone);
        } else if (view.getId() == R.id.iv_select || view.getId() == R.id.tv_select) {
            agree = !agree;
            binding.ivSelect.setImageResource(agree ? R.drawable.ic_checked : R.drawable.ic_check_normal);

        } else if (view.getId() == R.id.tv_fast) {
            checkFast();
        } else if (view.getId() == R.id.tv_pwd) {
            start(LoginPwdActivity.class);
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
        changeLoginStatus();
    }

    private void changeLoginStatus() {
        // The button needs text in both fields; the phone pattern is checked only on tap.
        binding.tvLogin.setEnabled(!TextUtils.isEmpty(binding.etPhone.getText().toString())
                && !TextUtils.isEmpty(binding.etCode.getText().toString()));
    }

    private void login(BaseLoginApi api) {
        LoginUtil.login(this, api, this, this, new LoginListener() {
            @Override
            public void onHttpEnd() {
                binding.tvLogin.setEnabled(true);
            }
        });
    }

    private void countDown(String phone) {
        String textString = StringUtils.getString(R.string.login_get_code_seconds);
        // Ticks 1 through 60 arrive once per second, starting at once, and are observed on the
        // main thread so the label can be updated.
        mCountdownDisposable = Flowable.intervalRange(1, COUNTDOWN_TIME_SECOND, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(time -> {
                    // The first tick shows 59 remaining and the last shows 0, after which the
                    // completion handler resets the label.
                    binding.tvCodeGet.setText(StringUtils.format(textString, COUNTDOWN_TIME_SECOND - time));
                })
                .doOnComplete(() -> {
                    setGetViewEnable(true);
                    mCountdownDisposable.dispose();
                    binding.tvCodeGet.setText(StringUtils.getString(R.string.get_code));
                })
                .subscribe();

        sendCode(phone);
    }

    private void sendCode(String phone) {
        // The "login" type is what separates this request from the password-reset code request. On
        // success, the server message is shown as a toast.
        EasyHttp.post(this)
                .api(new CodeApi().setMobile(phone).setType("login"))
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
        // Disposing here stops ticks that would otherwise update views after the screen is
        // destroyed.
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {
            mCountdownDisposable.dispose();
        }
    }

    private void setGetViewEnable(boolean enable) {
        binding.tvCodeGet.setEnabled(enable);
        // The colour follows the enabled state, so a disabled button looks greyed out.
        binding.tvCodeGet.setTextColor(ColorUtils.getColor(enable ? R.color.color_2e6eff : R.color.color_c5));
    }

    private void checkFast() {
        // The first callback reports status codes from the verify page; the second receives the
        // final token result or a failure.
        FlyVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int code, String msg) {
                LogUtils.d(code + " == " + msg);
                // Both bounds are exclusive, so 6119000 and 6119149 are only logged.
                if (code > 6119000 && code < 6119149) {// 该区间的错误码提示给用户
                    Toaster.showShort(msg);
                }
            }
        }, new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                // The SDK's auth page is closed before logging in, so it does not stay open over
                // this screen.
                FlyVerify.finishOAuthPage();
                String opToken = data.getOpToken();
                String token = data.getToken();
                String operator = data.getOperator();
                LogUtils.d("授权返回数据:" + operator);
                // The token, operator token and operator from the verify result are all passed to
                // the fast login request.
                BaseLoginApi api = new FastLoginApi()
                        .setToken(token)
                        .setOpToken(opToken)
                        .setOperator(operator);
                login(api);
            }

            @Override
            public void onFailure(VerifyException e) {
                FlyVerify.finishOAuthPage();
                // The auth page is closed before this check, so it also closes when no exception
                // is given.
                if (e == null) {
                    return;
                }
                e.printStackTrace();
            }
        });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginPhoneActivity.class));
    }
}
