/*
 * Shows one data product's details, loaded by the id passed in the launching intent, and lets the
 * user buy it. A missing or zero id, or a response with no product, closes the screen. Tapping the
 * pay button opens a bottom popup, built on the first tap and reused after that. The popup calls
 * pay with a pay type and an email, which builds a ShopPayApi and hands it, with this activity as
 * PayCallback, to the WeChat manager for type 1 or to the Alipay manager otherwise. The callback
 * methods drive the loading indicator and, on success, dismiss the popup, open the status screen
 * and finish.
 */
package com.zallalor.dsjsapp.ui.shop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityShopInfoBinding;
import com.zallalor.dsjsapp.net.api.ShopDataInfoApi;
import com.zallalor.dsjsapp.net.api.ShopPayApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.ShopBean;
import com.zallalor.dsjsapp.pay.AliPayManager;
import com.zallalor.dsjsapp.pay.PayCallback;
import com.zallalor.dsjsapp.pay.WechatPayManager;
import com.zallalor.dsjsapp.pop.PayCenterPop;
import com.zallalor.dsjsapp.ui.diy.PayStatusActivity;

public class ShopInfoActivity extends BaseActivity<ActivityShopInfoBinding> implements View.OnClickListener, PayCenterPop.OnPayClickListener, PayCallback {

    /**
     * Null until the detail request succeeds, so pay taps made before then are ignored.
     */
    private ShopBean shopBean;
    /**
     * Zero means no product id was supplied.
     */
    private long id;

    /**
     * Kept after the first tap so later taps show the same popup, and so onPayFinish can dismiss
     * it.
     */
    private BasePopupView popupView;
    /**
     * Remembered from pay so onPayFinish can pass it to the status screen.
     */
    private String email;

    @Override
    protected ActivityShopInfoBinding initViewBinding(LayoutInflater inflater) {
        return ActivityShopInfoBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra reads as 0, which the next check treats as invalid.
            id = intent.getLongExtra("shop_data_id", 0);
        }
        // Returns before any view is wired or any request is sent.
        if (id == 0) {
            finish();
            return;
        }
        // Pushes the custom top bar down by the status bar height.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.top.top);
        addBack(binding.top.ivBack);
        binding.tvPay.setOnClickListener(this);
        requestShopData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_pay) {
            if (shopBean == null) return;
            if (popupView == null) {
                popupView = new XPopup.Builder(this)
                        .popupAnimation(PopupAnimation.TranslateFromBottom)
                        .asCustom(new PayCenterPop(this, this));
            }
            popupView.show();
        }
    }

    private void requestShopData() {
        EasyHttp.get(this)
                .api(new ShopDataInfoApi().setId(id))
                .request(new HttpCallbackProxy<HttpData<ShopBean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<ShopBean> data) {
                        shopBean = data.getData();
                        // An empty payload leaves nothing to show, so the screen closes instead of
                        // showing blank fields.
                        if (shopBean == null) {
                            finish();
                            return;
                        }
                        initDataUI();
                    }
                });
    }

    private void initDataUI() {
        binding.tvNameTitle.setText(shopBean.getTitle());
        binding.top.tvCenterTitle.setText(getString(shopBean.getType() == 0 ? R.string.shop_data_company : R.string.shop_type_ppp));
        binding.tvCount.setText(String.format(getString(R.string.shop_data_base_info), shopBean.getNum()));
        binding.tvSize.setText(shopBean.getNum());
        binding.tvPrice.setText(shopBean.getPrice());
        binding.tvOrigin.setText(shopBean.getOrigin_price());
        binding.tvInclude.setText(shopBean.getContent_info());
        binding.tvTime.setText(String.format(getString(R.string.shop_data_update_time), shopBean.getUpdated_at()));
        binding.tvDataTime.setText(shopBean.getUpdated_at());

        // ORs in the strike-through flag so the original price is crossed out and the flags
        // already on the view are kept.
        binding.tvOrigin.setPaintFlags(binding.tvOrigin.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        binding.tvType.setText(getString(shopBean.getType() != 0 ? R.string.shop_type_ppp : R.string.shop_data_company));

        // The demo drawable is shown while the image loads and also if loading fails.
        Glide.with(this)
                .load(shopBean.getContent_img())
                .placeholder(R.drawable.ic_shop_data_demo)
                .error(R.drawable.ic_shop_data_demo)
                .into(binding.ivImage);
    }

    @Override
    public void pay(int type, String email) {
        // Stored before the order starts because the result arrives later through onPayFinish.
        this.email = email;
        getOrder(type, email);
    }

    private void getOrder(int payType, String email) {
        ShopPayApi orderApi = new ShopPayApi().setAccept_email(email).setPay_source(payType).setId(id);
        // Pay source 1 goes to WeChat; any other value goes to Alipay.
        if (payType == 1) {
            WechatPayManager.prePay(this, this).pay(orderApi);
        } else {
            AliPayManager.getInstance().pay(this, orderApi, this);
        }
    }

    @Override
    public void onPreRequest() {
        showLoading2();
    }

    @Override
    public void onRequestFinished(boolean success) {
        hideLoading2();
    }

    @Override
    public void onPayFinish(boolean isSuccess) {
        // A failed payment changes nothing here, so the popup stays open and the user can try
        // again.
        if (isSuccess) {
            if (popupView != null) {
                popupView.dismiss();
            }
            Toaster.showShort(R.string.pay_success);
            PayStatusActivity.start(this, email, true);
            finish();
        }
    }

    public static void start(Activity activity, Long shopId) {
        Intent intent = new Intent(activity, ShopInfoActivity.class);
        intent.putExtra("shop_data_id", shopId);
        activity.startActivity(intent);
    }

}
