/*
 * Runs the home screen: it loads the search hint and banner, and routes taps on the search icon
 * and shortcut entries to other screens. initView adds a top margin equal to the status bar
 * height, sets a default hint from resources, and wires every entry to onClick. It then sends two
 * GET requests whose callbacks update the search hint and show or hide the banner. onClick acts
 * only when the host is a TabMainActivity. Any tap while a login is needed starts the login flow
 * instead. The inputTip field links the hint, the empty-search toast and the SearchPreActivity
 * launches.
 */
package com.zallalor.dsjsapp.ui.main.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.MainBaseFragment;
import com.zallalor.dsjsapp.databinding.FragmentHomeBinding;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.net.api.BannerApi;
import com.zallalor.dsjsapp.net.api.TipApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;
import com.zallalor.dsjsapp.ui.diy.DiyFirstActivity;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;
import com.zallalor.dsjsapp.ui.map.MapTakeActivity;
import com.zallalor.dsjsapp.ui.search.ResultActivity;
import com.zallalor.dsjsapp.ui.search.SameCityActivity;
import com.zallalor.dsjsapp.ui.search.SearchPreActivity;
import com.zallalor.dsjsapp.ui.shop.ShopListActivity;
import com.zallalor.dsjsapp.ui.vip.VipActivity;

import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends MainBaseFragment<FragmentHomeBinding> implements View.OnClickListener {
    /**
     * Starts as the search_tip resource and is replaced by the server tip when one arrives. It is
     * shown as the toast when a search is empty and is passed to SearchPreActivity.
     */
    private String inputTip;

    @Override
    protected FragmentHomeBinding initViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initView() {
        handlerView();
        requestTip();
        requestBanner();
    }

    private void handlerView() {
        // 状态栏位移
        BarUtils.addMarginTopEqualStatusBarHeight(binding.llTopbar);
        final FragmentActivity activity = getActivity();
        // The resource is read only from a live host. Otherwise inputTip stays null until
        // requestTip succeeds.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            inputTip = activity.getString(R.string.search_tip);
        }
        initListener();
    }

    /**
     * Every entry shares the one onClick, so a new entry needs both a listener here and an id
     * branch there.
     */
    private void initListener() {
        binding.ivSearch.setOnClickListener(this);
        binding.llSex.setOnClickListener(this);
        binding.llVip.setOnClickListener(this);
        binding.llDiy.setOnClickListener(this);
        binding.llShop.setOnClickListener(this);
        binding.llVideo.setOnClickListener(this);
        binding.llSameCity.setOnClickListener(this);
        binding.llMap.setOnClickListener(this);
        binding.llArea.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        final FragmentActivity activityRaw = getActivity();
        // checkFast and the activity's start come from TabMainActivity, so any other host makes
        // taps do nothing.
        if (!(activityRaw instanceof TabMainActivity)) {
            return;
        }
        if (activityRaw == null || activityRaw.isFinishing() || activityRaw.isDestroyed()) {
            return;
        }
        final TabMainActivity activity = (TabMainActivity) activityRaw;
        // While a login is needed, every tap, including search, goes to checkFast and returns
        // before the id dispatch and before the keyboard is hidden.
        if (TokenManager.getInstance().needLogin()) {
            LogUtils.d("一键登录开始");
            activity.checkFast();
            return;
        }
        if (view.getId() == R.id.iv_search) {
            String name = binding.etSearch.getText().toString().trim();
            // The text is trimmed first, so input of "   " becomes "" and shows the toast. The
            // method returns early, so the keyboard stays open.
            if (TextUtils.isEmpty(name)) {
                Toaster.show(inputTip);
                return;
            }
            ResultActivity.start(activity, name, 0);
        } else if (view.getId() == R.id.ll_map) {
            // ll_map and ll_area open the same activity and differ only in the second argument, 0
            // or 1.
            MapTakeActivity.start(activity, 0);
        } else if (view.getId() == R.id.ll_area) {
            MapTakeActivity.start(activity, 1);
        } else if (view.getId() == R.id.ll_same_city) {
            // Uses the fragment's inherited start, while the diy and shop branches call the
            // activity's start.
            start(SameCityActivity.class);
        } else if (view.getId() == R.id.ll_sex) {
            // The sex and vip entries open the same screen with codes 2 and 1, and both pass the
            // current inputTip.
            SearchPreActivity.start(activity, 2, inputTip);
        } else if (view.getId() == R.id.ll_vip) {
            SearchPreActivity.start(activity, 1, inputTip);
        } else if (view.getId() == R.id.ll_diy) {
            activity.start(DiyFirstActivity.class);
        } else if (view.getId() == R.id.ll_shop) {
            activity.start(ShopListActivity.class);
        } else if (view.getId() == R.id.ll_video) {
            // Opens the in-app web view on a fixed help page, titled with the video-school string.
            MyWebViewActivity.start(activity, "https://www.app-vendor.example/help", StringUtils.getString(R.string.app_video_school));
        }
        // Runs after every dispatched branch, including a tapped id that no branch matches.
        KeyboardUtils.hideSoftInput(activity);
    }

    private void requestBanner() {
        // Clears the base class's needShowLoading flag before the banner request is sent.
        needShowLoading = false;
        EasyHttp.get(this)
                .api(new BannerApi())
                .request(new HttpCallbackProxy<HttpData<List<BannerApi.Bean>>>(HomeFragment.this) {

                    @Override
                    public void onHttpSuccess(HttpData<List<BannerApi.Bean>> result) {
                        // A null or empty list hides the banner. Otherwise initBanner fills it and
                        // makes it visible.
                        if (CollectionUtils.isEmpty(result.getData())) {
                            binding.banner.setVisibility(View.GONE);
                            return;
                        }
                        initBanner(result.getData());

                    }
                });
    }

    private void initBanner(List<BannerApi.Bean> beans) {
        // Each slide is center-cropped and then given 8 px rounded corners. The lifecycle observer
        // ties the banner to this fragment's lifecycle.
        binding.banner.setAdapter(new BannerImageAdapter<BannerApi.Bean>(beans) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerApi.Bean data, int position, int size) {
                // 通过 Glide 加载图片
                Glide.with(holder.itemView)
                        .load(data.getImg_url())
                        .apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8))))
                        .into((ImageView) holder.itemView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new CircleIndicator(getActivity()));
        binding.banner.setOnBannerListener(new OnBannerListener<BannerApi.Bean>() {
            @Override
            public void OnBannerClick(BannerApi.Bean data, int position) {
                // Type 0 does nothing. Type 1 opens link_url in the web view titled with the
                // banner title, but only when the link is non-empty. Type 2 opens VipActivity. Any
                // other type is ignored.
                if (data.getType() == 0) {
                    return;
                }
                if (data.getType() == 1 && !TextUtils.isEmpty(data.getLink_url())) {
                    MyWebViewActivity.start(getActivity(), data.getLink_url(), data.getTitle());
                } else if (data.getType() == 2) {
                    start(VipActivity.class);
                }
            }
        });
        binding.banner.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for the HOME_PLACEHOLDER tip, with the loading flag cleared as for the banner.
     */
    private void requestTip() {
        needShowLoading = false;
        EasyHttp.get(this)
                .api(new TipApi().setKey("HOME_PLACEHOLDER"))
                .request(new HttpCallbackProxy<HttpData<TipApi.Bean>>(HomeFragment.this) {

                    @Override
                    public void onHttpSuccess(HttpData<TipApi.Bean> result) {
                        TipApi.Bean data = result.getData();
                        // A missing bean or empty text keeps the current hint and inputTip.
                        if (data == null || TextUtils.isEmpty(data.getHOME_PLACEHOLDER())) {
                            return;
                        }
                        // Updating the field as well as the hint means later empty-search toasts
                        // and SearchPreActivity launches use the server text.
                        inputTip = data.getHOME_PLACEHOLDER();
                        binding.etSearch.setHint(inputTip);
                    }
                });
    }
}
