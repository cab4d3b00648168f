/*
 * Splash screen that holds back SDK start-up until the user gives privacy consent. If the stored
 * AGREE_PRIVATE flag is already true it goes straight to nextStep. Otherwise it shows a bottom
 * popup that back and outside touches cannot close, and the popup's agree callback saves the flag
 * and continues. nextStep starts crash reporting, analytics and sharing, reports the policy grant,
 * records the device identifier, then opens the main tabs after 1.5 s and closes itself.
 */
package com.zallalor.dsjsapp;

import android.view.LayoutInflater;

import cn.fly.FlySDK;
import cn.fly.verify.FlyVerify;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.constant.CommonConstant;
import com.zallalor.dsjsapp.constant.KVConstant;
import com.zallalor.dsjsapp.databinding.ActivityWelcomeBinding;
import com.zallalor.dsjsapp.manager.CommonManager;
import com.zallalor.dsjsapp.pop.PrivateCenterPop;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;

public class WelcomeActivity extends BaseActivity<ActivityWelcomeBinding> implements PrivateCenterPop.OnAgreeListener {

    @Override
    protected ActivityWelcomeBinding initViewBinding(LayoutInflater inflater) {
        return ActivityWelcomeBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        // Defaults to false, so the first launch always shows the consent popup.
        if (MMKV.defaultMMKV().getBoolean(KVConstant.AGREE_PRIVATE, false)) {
            nextStep();
        } else {
            new XPopup.Builder(this)
                    .popupAnimation(PopupAnimation.TranslateFromBottom)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(new PrivateCenterPop(this, this))
                    .show();
        }
    }

    @Override
    public void onAgree() {
        // Saved before continuing so later launches skip the popup.
        MMKV.defaultMMKV().putBoolean(KVConstant.AGREE_PRIVATE, true);
        nextStep();
    }

    private void nextStep() {
        // The SDKs are started here rather than in VApplication so that none of them runs before
        // consent.
        realInitSDK();
        FlySDK.submitPolicyGrantResult(true);
        FlyVerify.setDebugMode(BuildConfig.DEBUG);
        setOaidOrImei();
        // Keeps the splash visible for 1500 ms before moving to the main screen.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                goMain();
            }
        }, 1500);

    }


    private void setOaidOrImei() {
        CommonManager.getInstance().setOaidOrImei(this);
    }

    private void realInitSDK() {
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", BuildConfig.DEBUG);
        // No push secret is given.
        UMConfigure.init(getApplicationContext(),
                BuildConfig.UMENG_KEY,
                CommonManager.getInstance().getChannel(), UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        PlatformConfig.setFileProvider(CommonConstant.PROVIDER_AUTH);
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
    }

    private void goMain() {
        TabMainActivity.startTabMain(this);
        // Finishing removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish();
    }

}
