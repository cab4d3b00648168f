/*
 * Converts a VIP membership to another phone number: the user types the target number and an SMS
 * code, and a POST to VipTransformApi carries both. Getting a code checks the typed number,
 * disables the get-code text and starts a 60-second RxJava countdown that updates its label. The
 * same call sends the code request. Text watchers on both inputs enable the transform button only
 * while neither field is empty. A successful transfer clears TokenManager and returns to the main
 * tab screen.
 */
package com.zallalor.dsjsapp.ui.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.request.PostRequest;
import com.hjq.toast.Toaster;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityVipTransformBinding;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.api.CodeApi;
import com.zallalor.dsjsapp.net.api.VipTransformApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class VipTransformActivity extends BaseActivity<ActivityVipTransformBinding> implements View.OnClickListener, TextWatcher {

    /**
     * Holds the running countdown so that the completion step and onDestroy can cancel it; it is
     * null until the first code request.
     */
    private Disposable mCountdownDisposable;
    /**
     * Length of the resend lockout in seconds; it is also the number of ticks the countdown emits.
     */
    private final int COUNTDOWN_TIME_SECOND = 60;

    @Override
    protected ActivityVipTransformBinding initViewBinding(LayoutInflater inflater) {
        return ActivityVipTransformBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
        initListener();
    }

    private void initListener() {
        binding.tvTransform.setOnClickListener(this);
        binding.tvCodeGet.setOnClickListener(this);
        binding.etPhone.addTextChangedListener(this);
        binding.etCode.addTextChangedListener(this);


    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar.top);
        addBack(binding.topBar.ivBack);
        binding.topBar.tvCenterTitle.setText(R.string.me_menu_vip_transform);

        binding.etMyPhone.setText(UserManager.getInstance().mobile);

    }

    @Override
    public void onClick(View v) {
        // 隐藏输入法
        KeyboardUtils.hideSoftInput(this);
        // Both branches check the typed number with RegexUtils.isMobileSimple and stop with a
        // toast if it does not match.
        if (v.getId() == R.id.tv_transform) {
            String phone = binding.etPhone.getText().toString();
            if (!RegexUtils.isMobileSimple(phone)) {
                Toaster.showShort(R.string.login_phone_input_tip2);
                return;
            }
            // Disables the button while the request is in flight to block double submits;
            // onHttpEnd enables it again whether the request succeeds or fails.
            v.setEnabled(false);

            transform(phone);

        } else if (v.getId() == R.id.tv_code_get) {
            String phone = binding.etPhone.getText().toString();
            if (!RegexUtils.isMobileSimple(phone)) {
                Toaster.showShort(R.string.login_phone_input_tip2);
                return;
            }
            KeyboardUtils.hideSoftInput(this);
            setGetViewEnable(false);
            // The typed number is validated here, but countDown receives the account mobile from
            // UserManager, so the code request goes to that number.
            countDown(UserManager.getInstance().mobile);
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
        changeLoginStatus();

    }

    /**
     * Called after every edit of either field; the button is enabled only when both phone and code
     * text are non-empty.
     */
    private void changeLoginStatus() {
        binding.tvTransform.setEnabled(!TextUtils.isEmpty(binding.etPhone.getText().toString()) &&
                !TextUtils.isEmpty(binding.etCode.getText().toString()));
    }

    private void transform(String phone) {

        EasyHttp.post(this)
                .api(new VipTransformApi()
                        .setMobile(phone)
                        .setCode(binding.etCode.getText().toString()))
                .request(
                        new HttpCallbackProxy<HttpData<Object>>(this) {
                            @Override
                            public void onHttpSuccess(HttpData<Object> data) {

                                // Only the token is cleared on success, so the user must sign in
                                // again once the main tab screen opens.
                                TokenManager.getInstance().clear();
                                TabMainActivity.startTabMain(VipTransformActivity.this);

                            }

                            @Override
                            public void onHttpEnd(IRequestApi api) {
                                // Runs after success or failure, so the transform button never
                                // stays disabled after a request.
                                super.onHttpEnd(api);
                                binding.tvTransform.setEnabled(true);

                            }
                        }

                );

    }

    private void countDown(String phone) {
        String format = StringUtils.getString(R.string.login_get_code_seconds);
        // intervalRange(1, 60, 0, 1s) emits 1 through 60, the first value at once and then one
        // each second. The label shows 60 minus the value, so it counts 59, 58 and so on down to
        // 0.
        mCountdownDisposable = Flowable.intervalRange(1, COUNTDOWN_TIME_SECOND,
                        0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(time -> binding.tvCodeGet.setText(StringUtils.format(format, COUNTDOWN_TIME_SECOND - time)))
                .doOnComplete(() -> {
                    // On completion the get-code text is enabled again and its label reset;
                    // disposing here is harmless because the flow has already ended.
                    setGetViewEnable(true);
                    mCountdownDisposable.dispose();
                    binding.tvCodeGet.setText(StringUtils.getString(R.string.get_code));
                })
                .subscribe();
        // The code request is sent right after the countdown subscribes, so the lockout runs even
        // if the request fails.
        sendCode(phone);
    }

    private void sendCode(String phone) {
        // 发送验证码
        EasyHttp.post(this)
                .api(new CodeApi()
                        .setMobile(phone)
                        .setType("vip"))
                .request(
                        new HttpCallbackProxy<HttpData<Object>>(this) {
                            @Override
                            public void onHttpSuccess(HttpData<Object> data) {
                                // Only a non-null server message is shown as a toast; a null
                                // response or message is ignored silently.
                                if (data == null || data.getMessage() == null) {
                                    return;
                                }
                                Toaster.showShort(data.getMessage());

                            }
                        }

                );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops ticks that would otherwise write to the binding after the activity
        // is destroyed.
        if (mCountdownDisposable != null && !mCountdownDisposable.isDisposed()) {

            mCountdownDisposable.dispose();
        }
    }

    private void setGetViewEnable(boolean enable) {
        binding.tvCodeGet.setEnabled(enable);
        // Blue text marks the get-code link as tappable and grey marks it locked during the
        // countdown.
        binding.tvCodeGet.setTextColor(ColorUtils.getColor(enable ? R.color.color_2e6eff : R.color.color_c5));
    }


}
