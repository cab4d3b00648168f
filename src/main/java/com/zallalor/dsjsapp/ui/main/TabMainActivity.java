/*
 * Runs the app's main screen: a pager of four fragments with a bottom bar of four tabs, where tab
 * taps switch pages only for a logged-in user and otherwise start the FlyVerify one-tap login.
 * init() pre-fetches the one-tap login number, builds the pager and then applies the launch
 * intent, configures the auth page, and asks the server for an app update. currentIndex keeps the
 * bar and the pager in step. version and ignoreCount are shared between check(), which reads how
 * often an update popup was dismissed, and dismiss(), which counts one more.
 */
package com.zallalor.dsjsapp.ui.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.GetTokenCallback;
import cn.fly.verify.PageCallback;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.FragmentPagerAdapter;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.base.BaseFragment;
import com.zallalor.dsjsapp.databinding.ActivityTabMainBinding;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.api.BaseLoginApi;
import com.zallalor.dsjsapp.net.api.FastLoginApi;
import com.zallalor.dsjsapp.net.api.UpdateApi;
import com.zallalor.dsjsapp.net.api.UserInfoApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.UserBean;
import com.zallalor.dsjsapp.pop.UpdateCenterPop;
import com.zallalor.dsjsapp.ui.login.LoginPhoneActivity;
import com.zallalor.dsjsapp.ui.login.LoginUtil;
import com.zallalor.dsjsapp.ui.login.MyLoginAdapter;
import com.zallalor.dsjsapp.ui.main.fragment.ExportFragment;
import com.zallalor.dsjsapp.ui.main.fragment.HomeFragment;
import com.zallalor.dsjsapp.ui.main.fragment.MeFragment;
import com.zallalor.dsjsapp.ui.main.fragment.UnlockTabFragment;
import com.zallalor.dsjsapp.utils.DoubleClickHelper;

public class TabMainActivity extends BaseActivity<ActivityTabMainBinding> implements View.OnClickListener, UpdateCenterPop.OnUpdateClickListener {

    /**
     * Extra holding the fragment Class to open; startTabMain writes it and onNewIntent reads it.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass";
    /**
     * Saved-state key for the pager position, written in onSaveInstanceState and read back in
     * onRestoreInstanceState.
     */
    private static final String INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex";

    private FragmentPagerAdapter<BaseFragment<?>> pagerAdapter;

    /**
     * Index of the page last shown by switchFragment, which changeMenu uses to ignore taps on the
     * tab that is already open.
     */
    private int currentIndex = 0;


    @Override
    protected ActivityTabMainBinding initViewBinding(LayoutInflater inflater) {
        return ActivityTabMainBinding.inflate(inflater);
    }


    @Override
    protected void init() {
        // initView must run before anything that calls onNewIntent, because onNewIntent reads
        // pagerAdapter.
        preFastLogin();
        initView();
        setFast();
        check();
    }

    private void initView() {
        initViewPager();
    }
    private void initViewPager() {
        // Fragments are added in tab order, so pager indexes 0 to 3 match the tab positions used
        // by onClick and switchFragment.
        pagerAdapter = new FragmentPagerAdapter<>(this);
        pagerAdapter.addFragment(HomeFragment.newInstance());
        pagerAdapter.addFragment(UnlockTabFragment.newInstance());
        pagerAdapter.addFragment(ExportFragment.newInstance());
        pagerAdapter.addFragment(MeFragment.newInstance());
        binding.viewPager.setAdapter(pagerAdapter);
        initMenu();
        // Applies the launch intent to choose the first page; startTabMain(context) asks for
        // HomeFragment.
        onNewIntent(getIntent());
    }

    private void initMenu() {
        //点击子菜单，点击切换
        binding.llHome.setOnClickListener(this);
        binding.llUnlock.setOnClickListener(this);
        binding.llExport.setOnClickListener(this);
        binding.llMe.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.ll_home) {
            changeMenu(0);
        } else if (v.getId() == R.id.ll_unlock) {
            changeMenu(1);
        } else if (v.getId() == R.id.ll_export) {
            changeMenu(2);
        } else if (v.getId() == R.id.ll_me) {
            changeMenu(3);
        }
    }

    /**
     * Called from the tab bar and also public. A repeat tap on the open tab does nothing. If
     * TokenManager reports that login is needed, the page is not changed and the one-tap login
     * flow starts instead.
     */
    public  void  changeMenu(int position) {
        LogUtils.d("一键登录开始");
        if(currentIndex == position) {
            return;
        }
        boolean notLogin = TokenManager.getInstance().needLogin();
        if(!notLogin) {
            switchFragment(position);
        }
        else {
            checkFast();
        }
    }


    /**
     * Runs from initViewPager with the launch intent and whenever a new intent arrives. It picks
     * the page for the requested fragment class and refreshes user info each time. A missing
     * bundle passes a null class to getFragmentIndex. If that returns -1, switchFragment leaves
     * the current page as it is.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        Class<?> fragmentClass = bundle != null ? (Class<?>) bundle.getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS) : null;
        switchFragment(pagerAdapter.getFragmentIndex(fragmentClass));
        requestUserInfo();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, binding.viewPager.getCurrentItem());
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Goes through switchFragment rather than the pager alone, so the tab icons, typefaces and
        // currentIndex match the restored page.
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX));
    }

    /**
     * Does nothing for -1. Otherwise it moves the pager and marks only the tab at position as
     * active, with the selected icon, a bold label and setSelected(true). For example, position 2
     * highlights Export and resets the other three tabs.
     */
    private void switchFragment(int position) {
        if(position == -1) {
            return;
        }
        currentIndex = position;
        binding.viewPager.setCurrentItem(position);
        binding.ivHome.setImageResource(position == 0 ? R.drawable.ic_main_home_select : R.drawable.ic_main_home_normal);
        binding.ivUnlock.setImageResource(position == 1 ? R.drawable.ic_main_unlock_select : R.drawable.ic_main_unlock_normal);
        binding.ivExport.setImageResource(position == 2 ? R.drawable.ic_main_export_select : R.drawable.ic_main_export_normal);
        binding.ivMe.setImageResource(position == 3 ? R.drawable.ic_main_me_select : R.drawable.ic_main_me_normal);

        binding.tvHome.setTypeface(position == 0 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvUnlock.setTypeface(position == 1 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvExport.setTypeface(position == 2 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.tvMe.setTypeface(position == 3 ? Typeface.defaultFromStyle(Typeface.BOLD) : Typeface.defaultFromStyle(Typeface.NORMAL));

        binding.tvHome.setSelected(position == 0);
        binding.tvUnlock.setSelected(position == 1);
        binding.tvExport.setSelected(position == 2);
        binding.tvMe.setSelected(position == 3);
    }

    public static void startTabMain(Context context) {
        startTabMain(context, HomeFragment.class);
    }

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
     * context such as an Application or a Service.
     */
    public static void startTabMain(Context context, Class<? extends BaseFragment<?>> fragmentClass) {
        Intent intent = new Intent(context, TabMainActivity.class);
        intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The first back press only shows the exit hint. The activity closes only when
        // DoubleClickHelper reports a second press.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            Toaster.show(R.string.home_exit_hint);
            return;
        }
        // Lets the Umeng analytics SDK save its session before the app exits.
        MobclickAgent.onKillProcess(getApplicationContext());
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the adapter so the pager no longer holds the fragments after the activity is
        // destroyed.
        binding.viewPager.setAdapter(null);
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so that share and auth results started from
        // this screen reach it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //飞验
    private void preFastLogin() {
        FlyVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {
                LogUtils.d("预取号成功");
            }

            @Override
            public void onFailure(VerifyException e) {
                if (e != null) {
                    e.printStackTrace();
                }
                LogUtils.d("预取号失败");
            }
        });
    }

    //飞验
    private void setFast() {
        //关闭SDK横竖屏监听
        FlyVerify.closeOrientationDetector(true);
        //自定义授权页
        FlyVerify.setAdapterClass(MyLoginAdapter.class);
    }

    public void checkFast() {
        // The page callback fires with a result code for the auth page. Codes strictly between
        // 6119000 and 6119149, except 6119140, open phone-number login instead. After every page
        // result the pre-fetch runs again, so a later checkFast starts with a fresh
        // pre-verification.
        FlyVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int code, String msg) {
                LogUtils.d("一键登录成功");
                LogUtils.d(code + " == " + msg);
                //特定错误码时改用手机号登录
                if (code > 6119000 && code < 6119149 && code != 6119140) {
                    LoginPhoneActivity.start(TabMainActivity.this);
                }
                preFastLogin();
            }
        }, new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                //授权返回数据
                String opToken = data.getOpToken();
                String token = data.getToken();
                String operator = data.getOperator();
                LogUtils.d("授权返回数据:" + operator);
                // The three values from the verify result become a FastLoginApi request, which is
                // handed to LoginUtil.
                FastLoginApi loginApi = new FastLoginApi().setToken(token).setOpToken(opToken).setOperator(operator);
                login(loginApi);
            }

            @Override
            public void onFailure(VerifyException e) {
                if (e == null)
                    return;
                e.printStackTrace();
            }
        });
    }

    private void login(BaseLoginApi api) {
        // This activity is passed for both the context argument and the listener argument.
        LoginUtil.login(this, api, this,this, null);
    }


    private void requestUserInfo() {
        // Skipped when no token is stored, so the request below always runs for a logged-in user.
        if(TokenManager.getInstance().needLogin()) { //无token_key
            return;
        }
        needShowLoading = false;
        EasyHttp.get(this)
                .api(new UserInfoApi())
                .request(new HttpCallbackProxy<HttpData<UserBean>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<UserBean> result) {
                        //保存数据
                        UserBean data = result.getData();
                        if (data == null) {
                            return;
                        }
                        // Each flag is true when the matching timestamp is non-empty. For example,
                        // vip_at "" gives vip false, and any date string gives vip true.
                        UserManager.getInstance().vip = !TextUtils.isEmpty(data.getVip_at());
                        UserManager.getInstance().svip = !TextUtils.isEmpty(data.getSvip_at());
                        UserManager.getInstance().mobile = data.getMobile();
                    }

                });
    }

    private String version;
    private int ignoreCount;
    /**
     * Asks the server whether to show an update. A forced update always shows the popup. An
     * optional one is skipped once it has been dismissed pop_time times for that version.
     */
    private void check() {
        needShowLoading = false;
        EasyHttp.get(this)
                .api(new UpdateApi())
                .request(new HttpCallbackProxy<HttpData<UpdateApi.Bean>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<UpdateApi.Bean> result) {
                        //更新
                        UpdateApi.Bean updateBean = result.getData();
                        if(updateBean != null && updateBean.showPop()) {
                            if (!updateBean.forceShow()) {
                                version = updateBean.getVersion();
                                Integer popTimes = updateBean.getPop_time();
                                if (!TextUtils.isEmpty(version)) {
                                    // The dismiss count is stored in MMKV under the version
                                    // string, so each new version starts at 0. If version is
                                    // empty, ignoreCount keeps its earlier value, which is 0 at
                                    // first.
                                    ignoreCount = MMKV.defaultMMKV().getInt(version, 0);
                                }
                                // Example: with pop_time 3 and a stored count of 3, the popup is
                                // skipped. With a count of 2, it is shown. A null pop_time never
                                // causes a skip.
                                if(popTimes != null && ignoreCount >= popTimes) {
                                    return;
                                }
                            }
                            showUpdatePop(updateBean);
                        }

                    }
                });
    }

    /**
     * 展示版本升级弹窗
     */
    private void showUpdatePop(UpdateApi.Bean updateBean) {
        // The popup cannot be closed by the back key or by tapping outside it. Dragging it away is
        // allowed only when the update is not forced.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .enableDrag(!updateBean.forceShow())
                .asCustom(new UpdateCenterPop(this, updateBean, this))
                .show();
    }

    @Override
    public void dismiss() {
        if(!TextUtils.isEmpty(version)) {
            MMKV.defaultMMKV().putInt(version, ++ignoreCount);
        }
    }
}
