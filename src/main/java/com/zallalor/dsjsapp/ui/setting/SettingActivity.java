/*
 * Runs the settings screen, where each row click goes through one onClick dispatcher to another
 * screen, an agreement page, the app store, an update check or the logout flow. Logout has two
 * steps: tapping the logout text starts a FlyVerify pre-verify in the background and shows a
 * TipCenterPop. Only its confirm callback sends the logout request. A successful logout removes
 * the stored token from MMKV, clears TokenManager and returns to the main tab screen.
 */
package com.zallalor.dsjsapp.ui.setting;

import android.view.LayoutInflater;
import android.view.View;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.common.exception.VerifyException;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.request.GetRequest;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.tencent.mmkv.MMKV;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.constant.KVConstant;
import com.zallalor.dsjsapp.databinding.ActivitySettingBinding;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.net.api.LoginOutApi;
import com.zallalor.dsjsapp.net.api.UpdateApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.pop.TipCenterPop;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.utils.AppStoreUtils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener, TipCenterPop.OnTipConfirmClickListener {

    @Override
    protected ActivitySettingBinding initViewBinding(LayoutInflater inflater) {
        return ActivitySettingBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // initView runs before initListener, so the bar margin and back button are in place before
        // any row can be clicked; initData is currently empty.
        initView();
        initListener();
        initData();
    }

    private void initListener() {
        binding.llAccount.setOnClickListener(this);
        binding.llClear.setOnClickListener(this);
        binding.llUpdate.setOnClickListener(this);
        binding.llEvaluate.setOnClickListener(this);
        binding.llPrivate.setOnClickListener(this);
        binding.llUser.setOnClickListener(this);
        binding.llThird.setOnClickListener(this);
        binding.tvOff.setOnClickListener(this);
    }

    private void initView() {
        // Pushes the top bar down by the status bar height, because initBar keeps the status bar
        // white with dark icons above this content.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        addBack(binding.ivBack);
    }

    @Override
    protected void initBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }


    @Override
    public void onClick(View v) {
        // Each row shares this one listener and is told apart by view id; an id with no branch is
        // ignored.
        if (v.getId() == R.id.ll_account) {
            start(AccountActivity.class);
        } else if (v.getId() == R.id.ll_clear) {
            // Shows the loading view and, 1000 ms later on the clicked view's handler, shows the
            // clear_success toast and hides it again.
            showLoading2();
            v.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Toaster.showShort(R.string.clear_success);
                    hideLoading2();
                }
            }, 1000);
        } else if (v.getId() == R.id.ll_update) {
            // An update check whose result either opens the app store or shows a toast.
            check();
        } else if (v.getId() == R.id.ll_evaluate) {
            // Opens the same app store intent that check() uses when an update is offered.
            startActivity(AppStoreUtils.getAppStoreIntent());
        } else if (v.getId() == R.id.ll_user) {

            MyWebViewActivity.start(this, "https://www.app-site.example/agreement/1", StringUtils.getString(R.string.user_treaty_title));
        } else if (v.getId() == R.id.ll_private) {

            MyWebViewActivity.start(this, "https://www.app-site.example/agreement/2", StringUtils.getString(R.string.private_treaty_title));
        } else if (v.getId() == R.id.ll_third) {
            MyWebViewActivity.start(this, "https://www.app-site.example/agreement/5", StringUtils.getString(R.string.setting_third_sdk));

        } else if (v.getId() == R.id.tv_off) {
            // The pre-verify starts before the dialog opens and runs whether or not the user
            // confirms; its result is only logged.
            preFastLogin();
            showTipPop();
        }
    }

    private void preFastLogin() {
        // Both callbacks only log, so a failed pre-verify never blocks the logout dialog; the
        // exception is null-checked before its stack trace is printed.
        FlyVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                LogUtils.d( "预取号成功");
            }
            @Override
            public void onFailure(VerifyException e) {
                if (e != null) {
                    e.printStackTrace();
                }
                LogUtils.d( "预取号失败");
            }
        });
    }

    private void showTipPop() {
        new XPopup.Builder(this)
                .asCustom(new TipCenterPop(this, getString(R.string.setting_logout_tip), this))
                .show();
    }

    /**
     * Called by TipCenterPop when the user confirms, so the logout request is sent only after this
     * confirmation.
     */
    @Override
    public void onConfirmClick() {
        loginOff();
    }

    private void loginOff() {
        EasyHttp.get(this)
                .api(new LoginOutApi())
                .request(
                        new HttpCallbackProxy<HttpData<Object>>(this) {
                            @Override
                            public void onHttpSuccess(HttpData<Object> data) {
                                // The token is removed from MMKV storage and from the in-memory
                                // TokenManager, so neither source still holds it when the main tab
                                // screen starts. On request failure neither is touched.
                                MMKV.defaultMMKV().remove(KVConstant.USER_TOKEN);
                                TokenManager.getInstance().clear();
                                TabMainActivity.startTabMain(SettingActivity.this);

                            }
                        }

                );
    }


    private void check() {
        // Sets the inherited needShowLoading flag to false before this request; nothing here sets
        // it back, so later requests from this activity also see false.
        needShowLoading = false;
        EasyHttp.get(this)
                .api(new UpdateApi())
                .request(
                        new HttpCallbackProxy<HttpData<UpdateApi.Bean>>(this) {
                            @Override
                            public void onHttpSuccess(HttpData<UpdateApi.Bean> data) {
                                UpdateApi.Bean bean = data.getData();
                                // A null bean and a bean whose showPop() is false are treated the
                                // same, showing already_great instead of leaving the screen.
                                if (bean == null || !bean.showPop()) {
                                    Toaster.showShort(R.string.already_great);
                                    return;
                                }

                                startActivity(AppStoreUtils.getAppStoreIntent());
                            }
                        }

                );

    }

    private void initData() {


    }


}
