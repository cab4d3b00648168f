/*
 * Runs the home screen: a search box, shortcut entries and a banner, with every click gated behind
 * login. On start, init begins FlyVerify pre-verification and sets its adapter, then fetches the
 * search hint, the user's membership info and the banner list. Any click while TokenManager
 * reports that login is needed opens the one-key login page instead of acting. A token from that
 * page becomes a FastLoginApi request for LoginUtil, while some page codes send the user to phone
 * login instead. inputTip is shared by the hint request and the empty-search toast.
 */
package com.zallalor.dsjsapp.ui.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.fly.verify.FlyVerify;
import cn.fly.verify.GetTokenCallback;
import cn.fly.verify.PageCallback;
import cn.fly.verify.PreVerifyCallback;
import cn.fly.verify.common.exception.VerifyException;
import cn.fly.verify.datatype.VerifyResult;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.request.GetRequest;
import com.hjq.toast.Toaster;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityMainBinding;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.api.BannerApi;
import com.zallalor.dsjsapp.net.api.BaseLoginApi;
import com.zallalor.dsjsapp.net.api.FastLoginApi;
import com.zallalor.dsjsapp.net.api.TipApi;
import com.zallalor.dsjsapp.net.api.UserInfoApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.UserBean;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;
import com.zallalor.dsjsapp.ui.diy.DiyFirstActivity;
import com.zallalor.dsjsapp.ui.login.LoginPhoneActivity;
import com.zallalor.dsjsapp.ui.login.LoginUtil;
import com.zallalor.dsjsapp.ui.login.MyLoginAdapter;
import com.zallalor.dsjsapp.ui.me.MeActivity;
import com.zallalor.dsjsapp.ui.search.ResultActivity;
import com.zallalor.dsjsapp.ui.shop.ShopListActivity;
import com.zallalor.dsjsapp.ui.vip.VipActivity;
import com.zallalor.dsjsapp.utils.DoubleClickHelper;

import java.util.List;

/**
 * 首页
 *
 */
public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {
    /**
     * Search placeholder that starts from the search_tip string and is replaced by the server hint
     * when one arrives; the same text is shown as a toast when the search is empty.
     */
    private String inputTip;

    @Override
    protected ActivityMainBinding initViewBinding(LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }


    @Override
    protected void init() {
        // Pre-verification and adapter registration both happen here at start-up, before any click
        // can reach checkFast.
        preFastLogin();
        initView();
        setFast();
        requestTip();
        // Returns at once when no login is held; onNewIntent calls it again later.
        requestUserInfo();
        requestBanner();
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llTopbar);
        inputTip = getString(R.string.search_tip);
        initListener();
        initNotification();
    }

    private void initListener() {
        binding.ivSearch.setOnClickListener(this);
        binding.ivAccount.setOnClickListener(this);
        binding.llVip.setOnClickListener(this);
        binding.llSex.setOnClickListener(this);
        binding.llDiy.setOnClickListener(this);
        binding.llShop.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Every click is blocked while login is needed, the account icon included; the one-key
        // login page opens instead and the click's own action is dropped.
        if (TokenManager.getInstance().needLogin()) {
            checkFast();
            return;
        }
        if (v.getId() == R.id.iv_account) {
            start(MeActivity.class);
        } else if (v.getId() == R.id.iv_search) {
            String search = binding.etSearch.getText().toString().trim();
            if (TextUtils.isEmpty(search)) {
                Toaster.show(inputTip);
                return;
            }
            // Mode 0 carries the typed text; the ll_vip and ll_sex entries pass null with modes 1
            // and 2.
            ResultActivity.start(this, search, 0);
        } else if (v.getId() == R.id.ll_vip) {
            ResultActivity.start(this, null, 1);
        } else if (v.getId() == R.id.ll_sex) {
            ResultActivity.start(this, null, 2);
        } else if (v.getId() == R.id.ll_diy) {
            start(DiyFirstActivity.class);
        } else if (v.getId() == R.id.ll_shop) {
            start(ShopListActivity.class);
        }
        // Reached only for clicks made while logged in; the early returns above leave the keyboard
        // as it is.
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void onBackPressed() {
        // A back press that DoubleClickHelper does not report as a double click only shows the
        // exit hint; otherwise MobclickAgent is told the process is ending before the activity
        // finishes.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            Toaster.show(R.string.home_exit_hint);
            return;
        }
        MobclickAgent.onKillProcess(this.getApplicationContext());
        super.onBackPressed();
    }


    private void requestBanner() {
        GetRequest request = EasyHttp.get(this)
                .api(new BannerApi());
        request.request(new HttpCallbackProxy<HttpData<List<BannerApi.Bean>>>(this) {
            @Override
            public void onHttpSuccess(HttpData<List<BannerApi.Bean>> result) {
                // A null or empty list hides the banner; initBanner makes it visible again only
                // when there are items.
                if (CollectionUtils.isEmpty(result.getData())) {
                    binding.banner.setVisibility(View.GONE);
                    return;
                }

                initBanner(result.getData());

            }
        });
    }

    private void initBanner(List<BannerApi.Bean> result) {
        binding.banner.setAdapter(new BannerImageAdapter<BannerApi.Bean>(result) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerApi.Bean bean, int position, int size) {
                Glide.with(holder.itemView)
                        .load(bean.getImg_url())
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))))
                        .into((ImageView) holder.itemView);
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(this));
        binding.banner.setOnBannerListener(new OnBannerListener<BannerApi.Bean>() {
            @Override
            public void OnBannerClick(BannerApi.Bean bean, int position) {
                // Type 0 does nothing, type 1 opens the link in the in-app browser if the link is
                // non-empty, and type 2 opens the VIP page; a type 1 with an empty link and any
                // other type end with no action.
                if (bean.getType() == 0) {
                    return;
                }
                if (bean.getType() == 1 && !TextUtils.isEmpty(bean.getLink_url())) {
                    MyWebViewActivity.start(MainActivity.this, bean.getLink_url(), bean.getTitle());
                    return;
                }
                if (bean.getType() == 2) {
                    start(VipActivity.class);
                }
            }
        });
        binding.banner.setVisibility(View.VISIBLE);
    }

    private void requestTip() {
        GetRequest request = EasyHttp.get(this)
                .api(new TipApi().setKey("HOME_PLACEHOLDER"));
        request.request(new HttpCallbackProxy<HttpData<TipApi.Bean>>(this) {
            @Override
            public void onHttpSuccess(HttpData<TipApi.Bean> result) {
                TipApi.Bean tip = result.getData();
                if (tip == null) {
                    return;
                }
                if (TextUtils.isEmpty(tip.getHOME_PLACEHOLDER())) {
                    return;
                }
                inputTip = tip.getHOME_PLACEHOLDER();
                binding.etSearch.setHint(inputTip);
            }
        });
    }


    private void preFastLogin() {
        // Both callbacks are empty, so neither outcome of pre-verification changes anything in
        // this activity.
        FlyVerify.preVerify(new PreVerifyCallback() {
            @Override
            public void onComplete(Void data) {

            }

            @Override
            public void onFailure(VerifyException e) {
            }
        });
    }

    private void setFast() {
        // Registers MyLoginAdapter as FlyVerify's adapter class before any verify call.
        FlyVerify.setAdapterClass(MyLoginAdapter.class);
    }


    private void checkFast() {
        FlyVerify.verify(new PageCallback() {
            @Override
            public void pageCallback(int code, String msg) {
                LogUtils.d(code + " == " + msg);
                // 该区间内的回调码（6119140 除外）改走手机号登录
                if (code > 6119000 && code < 6119149 && code != 6119140) {
                    LoginPhoneActivity.start(MainActivity.this);
                }
            }
        }, new GetTokenCallback() {
            @Override
            public void onComplete(VerifyResult data) {
                // The authorization page is closed first, and then the three values from the
                // verify result are sent as a FastLoginApi request.
                FlyVerify.finishOAuthPage();
                //此处调用一键登录接口
                String opToken = data.getOpToken();
                String token = data.getToken();
                String operator = data.getOperator();
                LogUtils.d("授权返回数据:" + operator);

                FastLoginApi fastLoginApi = new FastLoginApi().setToken(token).setOpToken(opToken).setOperator(operator);
                login(fastLoginApi);
            }


            @Override
            public void onFailure(VerifyException e) {
                // The page is also closed on failure; the exception is only printed, and the user
                // gets no message.
                FlyVerify.finishOAuthPage();
                if (e == null) {
                    return;
                }
                e.printStackTrace();
            }
        });

    }

    private void login(BaseLoginApi api) {
        // No listener is passed, so nothing here reacts when the login request ends.
        LoginUtil.login(this, api, this, this, null);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each new intent delivered to this instance refreshes the membership flags, but only
        // while a login is held.
        requestUserInfo();
    }

    private void requestUserInfo() {
        if (TokenManager.getInstance().needLogin()) {
            return;
        }
        // Cleared before the request is built; no code here sets it back, so it stays false for
        // later requests from this activity.
        needShowLoading = false;
        GetRequest request = EasyHttp.get(this)
                .api(new UserInfoApi());
        request.request(new HttpCallbackProxy<HttpData<UserBean>>(this) {
            @Override
            public void onHttpSuccess(HttpData<UserBean> result) {
                UserBean user = result.getData();
                if (user == null) {
                    return;
                }
                // A non-empty vip_at or svip_at sets that flag true, and an empty or null value
                // sets it false; the mobile is copied as given.
                UserManager.getInstance().vip = !TextUtils.isEmpty(user.getVip_at());
                UserManager.getInstance().svip = !TextUtils.isEmpty(user.getSvip_at());
                UserManager.getInstance().mobile = user.getMobile();
            }
        });
    }


    private void initNotification() {
    }
}
