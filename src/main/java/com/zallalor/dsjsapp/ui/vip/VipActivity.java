/*
 * Lets the user buy one of two membership tiers (VIP or SVIP) and shows their current membership.
 * On init it wires the clicks, then fires two independent requests. One fills the per-tier price
 * lists and preselects each tier's first entry. The other loads the user's profile and expiry
 * strings into the header and into UserManager. The fields vip and payWechat hold the chosen tab
 * and payment method, and vipBean and svipBean hold the chosen item for each tier; changePayMoney
 * reads these to show or hide the pay bar. A successful payment posts "refresh", which this
 * activity observes itself to reload the profile.
 */
package com.zallalor.dsjsapp.ui.vip;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseQuickAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.adapter.VipTypeAdapter;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityVipBinding;
import com.zallalor.dsjsapp.manager.UserManager;
import com.zallalor.dsjsapp.net.api.UserInfoApi;
import com.zallalor.dsjsapp.net.api.VipApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.UserBean;
import com.zallalor.dsjsapp.net.bean.VipTypeBean;
import com.zallalor.dsjsapp.pay.AliPayManager;
import com.zallalor.dsjsapp.pay.PayCallback;
import com.zallalor.dsjsapp.pay.WechatPayManager;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;
import com.zallalor.dsjsapp.widget.GridSpacingItemDecoration;

import java.util.List;

public class VipActivity extends BaseActivity<ActivityVipBinding> implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener<VipTypeBean>, PayCallback {
    //是否是开通Vip
    private boolean vip;
    //是否有Vip的时间
    private boolean hasVip;
    //是否有SVip的时间
    private boolean hasSVip;
    //是否是微信支付
    private boolean payWechat = true;
    /**
     * Both lists stay null until getVipData succeeds; each entry's selected flag drives the grid
     * highlight.
     */
    private List<VipTypeBean> vipTypeBeans;
    private List<VipTypeBean> svipTypeBeans;
    /**
     * One adapter serves both tiers; changeVipType swaps its list instead of using a second
     * adapter.
     */
    private VipTypeAdapter adapter;
    //当前选择的VipType
    private VipTypeBean vipBean;
    //当前选择的SVipType
    private VipTypeBean svipBean;

    @Override
    protected ActivityVipBinding initViewBinding(LayoutInflater inflater) {
        return ActivityVipBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
        initListener();
        getVipData();
        requestUserInfo();
        // Bound to this activity's lifecycle; "refresh" is posted by onPayFinish and by
        // VipExchangeActivity after a successful exchange, so the header reloads after either.
        LiveEventBus.get("refresh", String.class).observe(this, s -> requestUserInfo());
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top);
        vip = true;
        initVipTypeRecyclerview();
        // Runs before any data has arrived, so the adapter gets a null list and the pay bar stays
        // hidden until getVipData preselects items.
        changeVipType();
        changePayType();
    }

    private void initVipTypeRecyclerview() {
        adapter = new VipTypeAdapter();
        adapter.setOnItemClickListener(this);
        binding.recyclerViewType.setNestedScrollingEnabled(false);
        // The column count 3 here must match the GridLayoutManager span on the next line; change
        // both together.
        binding.recyclerViewType.addItemDecoration(new GridSpacingItemDecoration(3, SizeUtils.dp2px(6f), false));
        binding.recyclerViewType.setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerViewType.setAdapter(adapter);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.llCount.setOnClickListener(this);
        binding.tvVipType.setOnClickListener(this);
        binding.tvSvipType.setOnClickListener(this);
        binding.llWechat.setOnClickListener(this);
        binding.llAli.setOnClickListener(this);
        binding.llVipHtml.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
        binding.tvExchange.setOnClickListener(this);
    }

    @Override
    public void onClick(BaseQuickAdapter<VipTypeBean, ?> adapter, View view, int position) {
        // The position indexes the list the adapter currently shows, which is this same list,
        // because changeVipType submits it based on vip.
        List<VipTypeBean> list = vip ? vipTypeBeans : svipTypeBeans;
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                VipTypeBean typeBean = list.get(i);
                if (typeBean == null) continue;
                // Clears every other entry's flag so each tier keeps a single highlighted option;
                // clicking position 2 sets entries 0 and 1 to false and entry 2 to true.
                typeBean.setSelected(i == position);

                if (i == position) {
                    if (vip) {
                        vipBean = typeBean;
                    } else {
                        svipBean = typeBean;
                    }
                }
            }
        }
        changePayMoney();
        // A full refresh is used because both the old and the new selected item changed state.
        this.adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_exchange) {
            start(VipExchangeActivity.class);
        } else if (view.getId() == R.id.tv_vip_type) {
            vip = true;
            changeVipType();
        } else if (view.getId() == R.id.tv_svip_type) {
            vip = false;
            changeVipType();
        } else if (view.getId() == R.id.ll_wechat) {
            payWechat = true;
            changePayType();
        } else if (view.getId() == R.id.ll_ali) {
            payWechat = false;
            changePayType();
        } else if (view.getId() == R.id.ll_vip_html) {
            MyWebViewActivity.start(this, "https://www.app-site.example/agreement/3", StringUtils.getString(R.string.vip_html));
        } else if (view.getId() == R.id.tv_pay) {
            // Pay does nothing until the current tier has a bean, which exists only after
            // getVipData returns a non-empty list for it.
            Long payId;
            if (vip) {
                if (vipBean == null) return;
                payId = vipBean.getId();
            } else {
                if (svipBean == null) return;
                payId = svipBean.getId();
            }
            if (payWechat) {
                // This activity is passed as the PayCallback for both providers, so either path
                // ends in onPayFinish.
                WechatPayManager.prePay(this, this).requestVipPay(payId);
            } else {
                AliPayManager.getInstance().payVip(this, payId, this);
            }

        }
    }

    private void changeVipType() {
        binding.tvVipType.setSelected(vip);
        binding.tvSvipType.setSelected(!vip);
        // Each tier keeps its own selection in vipBean or svipBean, so switching tabs brings back
        // the earlier choice.
        adapter.submitList(vip ? vipTypeBeans : svipTypeBeans);
        binding.tvVipPower.setText(getString(vip ? R.string.vip_power_title : R.string.svip_power_title));
        binding.ivPower.setImageResource(vip ? R.drawable.ic_vip_power_img : R.drawable.ic_svip_power_img);
        changePayMoney();
    }

    /**
     * The pay bar is hidden while the current tier has no selected item. Otherwise the label
     * formats the item price together with go_in_vip when hasVip (or hasSVip for SVIP) is true,
     * and with open_vip when it is not.
     */
    private void changePayMoney() {
        if (vip) {
            if (vipBean == null) {
                binding.llPay.setVisibility(View.GONE);
            } else {
                binding.llPay.setVisibility(View.VISIBLE);
                binding.tvPay.setText(String.format(getString(R.string.pay_vip_money_tip), vipBean.getPrice(), getString(hasVip ? R.string.go_in_vip : R.string.open_vip)));
            }
        } else {
            if (svipBean == null) {
                binding.llPay.setVisibility(View.GONE);
            } else {
                binding.llPay.setVisibility(View.VISIBLE);
                binding.tvPay.setText(String.format(getString(R.string.pay_svip_money_tip), svipBean.getPrice(), getString(hasSVip ? R.string.go_in_vip : R.string.open_vip)));
            }
        }
    }

    private void changePayType() {
        binding.llWechat.setSelected(payWechat);
        binding.tvWechat.setSelected(payWechat);
        binding.llAli.setSelected(!payWechat);
        binding.tvAli.setSelected(!payWechat);
    }

    private void getVipData() {
        EasyHttp.get(this)
                .api(new VipApi())
                .request(new HttpCallbackProxy<HttpData<VipApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<VipApi.Bean> data) {
                        VipApi.Bean result = data.getData();
                        // A null payload leaves the lists and selections untouched, so the pay bar
                        // stays hidden.
                        if (result == null) return;
                        vipTypeBeans = result.vip;
                        svipTypeBeans = result.svip;
                        if (!CollectionUtils.isEmpty(vipTypeBeans)) {
                            // The first entry of each non-empty list becomes the default
                            // selection; a null or empty list leaves that tier's bean null.
                            vipBean = vipTypeBeans.get(0);
                            vipBean.setSelected(true);
                        }
                        if (!CollectionUtils.isEmpty(svipTypeBeans)) {
                            svipBean = svipTypeBeans.get(0);
                            svipBean.setSelected(true);
                        }
                        // The shown tier's list; the user may have switched tabs meanwhile.
                        adapter.submitList(vip ? vipTypeBeans : svipTypeBeans);
                        // Needed because the beans were just set; without this call the pay bar
                        // would stay hidden until the next tab switch or click.
                        changePayMoney();
                    }
                });
    }

    private void requestUserInfo() {
        EasyHttp.get(this).api(new UserInfoApi())
                .request(new HttpCallbackProxy<HttpData<UserBean>>(this) {

                    @Override
                    public void onHttpSuccess(HttpData<UserBean> data) {
                        UserBean result = data.getData();
                        if (result == null) return;
                        // changeView updates hasVip and hasSVip before changePayMoney reads them,
                        // so this order keeps the pay label's wording current.
                        changeView(result);
                        changePayMoney();
                        setAvatar(result.getHead_img());
                        // The flags come from non-empty expiry strings; the mobile stored here is
                        // the one VipExchangeActivity masks and shows.
                        UserManager.getInstance().vip = !TextUtils.isEmpty(result.getVip_at());
                        UserManager.getInstance().svip = !TextUtils.isEmpty(result.getSvip_at());
                        UserManager.getInstance().mobile = result.getMobile();
                        // Tells "vipChange" observers that the UserManager membership fields were
                        // just updated.
                        LiveEventBus.get("vipChange").post("change");
                    }
                });
    }

    private void changeView(UserBean userBean) {
        String svip_at = userBean.getSvip_at();
        String vip_at = userBean.getVip_at();
        // When both expiry strings are empty, only the non-member tag is set; the time text and
        // the has flags keep their earlier values.
        if (TextUtils.isEmpty(svip_at) && TextUtils.isEmpty(vip_at)) {
            binding.ivVipTag.setImageResource(R.drawable.ic_none_vip);
        } else {
            // SVIP wins when both are set: its expiry and tag are shown, while hasVip is still set
            // from vip_at below.
            if (!TextUtils.isEmpty(svip_at)) {
                hasSVip = true;
                binding.tvVipTime.setText(svip_at);
                binding.ivVipTag.setImageResource(R.drawable.ic_has_svip);
            } else if (!TextUtils.isEmpty(vip_at)) {
                binding.tvVipTime.setText(vip_at);
                binding.ivVipTag.setImageResource(R.drawable.ic_has_vip);
            }
            hasVip = !TextUtils.isEmpty(vip_at);
        }
        binding.tvCount.setText(userBean.getLeft_export_count());
        binding.tvNickname.setText(userBean.getNickname());
    }

    private void setAvatar(String url) {
        // The load is tied to this activity's lifecycle; ic_logo shows while loading and on
        // failure, and circleCrop makes the avatar round.
        Glide.with(this)
                .load(url)
                .circleCrop()
                .placeholder(R.drawable.ic_logo)
                .error(R.drawable.ic_logo)
                .into(binding.ivAvatar);
    }


    @Override
    public void onPreRequest() {
        // Shows the loading overlay while a request runs; onRequestFinished hides it whatever
        // isSuccess is.
        showLoading2();
    }

    @Override
    public void onRequestFinished(boolean isSuccess) {
        hideLoading2();
    }

    @Override
    public void onPayFinish(boolean success) {
        // A failed payment gives no message here; on success the "refresh" post reloads the
        // profile through the observer registered in init.
        if (success) {
            LiveEventBus.get("refresh").post("vip");
            Toaster.showShort(R.string.open_success);
        }
    }

    @Override
    protected boolean darkFontBar() {
        return false;
    }
}
