/*
 * Redeems a VIP exchange code for the signed-in account. The screen shows the stored mobile number
 * in masked form and enables the exchange button only while the code field is non-empty. A click
 * disables the button and posts the code. On success it broadcasts "refresh" so VipActivity
 * reloads membership, then closes; onHttpEnd re-enables the button after the request ends.
 */
package com.zallalor.dsjsapp.ui.vip;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityVipExchangeBinding;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.api.VipExchangeApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.utils.PhoneNumberUtil;

/**
 * vip兑换码兑换
 */
public class VipExchangeActivity extends BaseActivity<ActivityVipExchangeBinding> implements View.OnClickListener, TextWatcher {

    @Override
    protected ActivityVipExchangeBinding initViewBinding(LayoutInflater inflater) {
        return ActivityVipExchangeBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
        initListener();
    }

    private void initListener() {
        binding.tvExchange.setOnClickListener(this);
        binding.etCode.addTextChangedListener(this);
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.topBar.top);
        addBack(binding.topBar.ivBack);
        setTitle(binding.topBar.tvCenterTitle, R.string.vip_exchange_title);
        // UserManager.mobile is filled by VipActivity's profile request, and its middle digits are
        // hidden before display.
        binding.tvMobile.setText(String.format(getString(R.string.vip_exchange_account), PhoneNumberUtil.hidePhoneMiddle(UserManager.getInstance().mobile)));
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden for any clicked view, before the id check.
        KeyboardUtils.hideSoftInput(this);
        if (view.getId() == R.id.tv_exchange) {
            String code = binding.etCode.getText().toString();
            // Disabling the button before the request blocks a second submission of the same code
            // while the first is in flight.
            view.setEnabled(false);
            exchange(code);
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
        // Re-checked after every edit, so clearing the field disables the button again.
        changeExchangeStatus();
    }

    private void changeExchangeStatus() {
        binding.tvExchange.setEnabled(!TextUtils.isEmpty(binding.etCode.getText().toString()));
    }

    private void exchange(String code) {
        EasyHttp.post(this)
                .api(new VipExchangeApi().setCode(code))
                .request(new HttpCallbackProxy<HttpData<Object>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<Object> data) {
                        LiveEventBus.get("refresh").post("vip");
                        Toaster.showShort(R.string.vip_exchange_success);
                        VipExchangeActivity.this.finish();
                    }

                    @Override
                    public void onHttpEnd(IRequestApi api) {
                        super.onHttpEnd(api);
                        // Runs once the request ends, so a failed attempt can be retried; after a
                        // success the activity is already finishing.
                        binding.tvExchange.setEnabled(true);
                    }
                });
    }
}
