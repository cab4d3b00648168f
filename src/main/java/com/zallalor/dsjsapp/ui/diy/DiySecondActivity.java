/*
 * Final step of a custom export order. It shows the filter chosen earlier (an optional keyword
 * plus up to three area and four industry nodes) and a passed-in total, then collects a count, an
 * email and a payment method before paying. Choosing WeChat or Alipay requests the price for the
 * typed count. Changing the count to a different number clears the chosen method, so a new price
 * is fetched. The text watchers, the click handler and the price callbacks share inputTotal and
 * payType. Paying builds an ExportApi from the fields and hands it to the chosen pay manager,
 * whose PayCallback calls toggle loading and, on success, open the status screen.
 */
package com.zallalor.dsjsapp.ui.diy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.databinding.ActivityDiySecondBinding;
import com.zallalor.dsjsapp.net.api.DiyPriceApi;
import com.zallalor.dsjsapp.net.api.ExportApi;
import com.zallalor.dsjsapp.net.api.TipApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.pay.AliPayManager;
import com.zallalor.dsjsapp.pay.PayCallback;
import com.zallalor.dsjsapp.pay.WechatPayManager;
import com.zallalor.dsjsapp.pop.DiyExportRuleBottomPop;
import com.zallalor.dsjsapp.ui.browser.MyWebViewActivity;
import com.zallalor.dsjsapp.wxapi.WxServiceChatUtil;

public class DiySecondActivity extends BaseActivity<ActivityDiySecondBinding> implements View.OnClickListener, PayCallback {

    /**
     * Read from the "total" extra and only displayed; the count that is priced and exported comes
     * from etTotal.
     */
    private int total;
    /**
     * An empty key adds nothing to the condition text and is sent as a null company name in
     * saveDiy.
     */
    private String key;
    /**
     * These area and industry nodes come from the a1..a3 and i1..i4 extras, and any of them may be
     * null. saveDiy passes them to ExportApi unchanged.
     */
    private NodeBean area1;
    private NodeBean area2;
    private NodeBean area3;
    private NodeBean industry1;
    private NodeBean industry2;
    private NodeBean industry3;
    private NodeBean industry4;
    /**
     * 0 means no method is chosen, 1 is WeChat, 2 is Alipay. The ll_wechat and ll_ali taps set it,
     * and a changed count puts it back to 0.
     */
    private int payType;
    /**
     * The count that was last sent for pricing, 0 again once its price is cleared or fails. It
     * starts at 0, so a count of 0 never triggers a price request.
     */
    private int inputTotal;

    @Override
    protected ActivityDiySecondBinding initViewBinding(LayoutInflater inflater) {
        return ActivityDiySecondBinding.inflate(inflater);
    }

    @Override
    protected void init() {
        // initData may call finish(), but by then the views and listeners have already been set
        // up.
        initView();
        initListener();
        initData();
    }

    /**
     * Finishes at once without an intent or extras. The condition text joins key and nodes with
     * "-", e.g. key "abc", area1 "X", industry1 "Y" gives "abc-X-Y". Null nodes are skipped.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        Bundle extras = intent.getExtras();
        if (extras == null) {
            finish();
            return;
        }
        total = intent.getIntExtra("total", 0);
        binding.tvTotalNumber.setText(String.valueOf(total));
        StringBuilder conditionContent = new StringBuilder();
        key = intent.getStringExtra("key");
        // A key with every node null leaves a trailing dash, e.g. "abc-". With no key, the text
        // starts directly with area1's name.
        if (!TextUtils.isEmpty(key)) {
            conditionContent.append(key);
            conditionContent.append("-");
        }
        area1 = (NodeBean) extras.getSerializable("a1");
        if (area1 != null) {
            conditionContent.append(area1.getName());
        }
        area2 = (NodeBean) extras.getSerializable("a2");
        if (area2 != null) {
            conditionContent.append("-");
            conditionContent.append(area2.getName());
        }
        area3 = (NodeBean) extras.getSerializable("a3");
        if (area3 != null) {
            conditionContent.append("-");
            conditionContent.append(area3.getName());
        }
        industry1 = (NodeBean) extras.getSerializable("i1");
        if (industry1 != null) {
            conditionContent.append("-");
            conditionContent.append(industry1.getName());
        }
        industry2 = (NodeBean) extras.getSerializable("i2");
        if (industry2 != null) {
            conditionContent.append("-");
            conditionContent.append(industry2.getName());
        }
        industry3 = (NodeBean) extras.getSerializable("i3");
        if (industry3 != null) {
            conditionContent.append("-");
            conditionContent.append(industry3.getName());
        }
        industry4 = (NodeBean) extras.getSerializable("i4");
        if (industry4 != null) {
            conditionContent.append("-");
            conditionContent.append(industry4.getName());
        }
        binding.tvConditionContent.setText(conditionContent.toString());
        // The tip request is made only after both the intent and its extras were found.
        requestTip();
    }

    private void initListener() {
        binding.tvCustomer.setOnClickListener(this);
        binding.ivCustomer.setOnClickListener(this);
        binding.llWechat.setOnClickListener(this);
        binding.llAli.setOnClickListener(this);
        binding.tvPay.setOnClickListener(this);
        binding.etTotal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Empty or non-numeric text throws here, and the catch leaves payType and the
                    // pay label as they were; enablePay still runs below.
                    int total = Integer.parseInt(binding.etTotal.getText().toString());
                    // 数量变化后需重新选择支付方式
                    if (inputTotal != total) {
                        payType = 0;
                        binding.ivWechat.setSelected(false);
                        binding.ivAli.setSelected(false);
                        binding.tvPay.setText(R.string.export_total);
                        // Clearing inputTotal makes the next method tap request a price even for
                        // this same count.
                        inputTotal = 0;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // After a reset payType is 0, so this disables the pay button until a method is
                // chosen again.
                enablePay();
            }
        });
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Email edits only re-check whether paying is allowed; they never clear the method
                // or the price.
                enablePay();
            }
        });
    }

    private void initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(binding.ivBack);
        addBack(binding.ivBack);
        // tvChange closes this screen just like the back icon.
        addBack(binding.tvChange);
        String disclaimer = getString(R.string.export_disclaimer);
        SpannableStringBuilder messageBuilder = new SpannableStringBuilder();
        messageBuilder.append(disclaimer);
        messageBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The disclaimer opens in the in-app web view with a fixed title from resources.
                MyWebViewActivity.start(DiySecondActivity.this, "https://www.company.example/agreement/4", StringUtils.getString(R.string.export_disclaimer_title));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ColorUtils.getColor(R.color.color_2e6eff));
                ds.bgColor = ColorUtils.getColor(R.color.transparent);
                ds.setUnderlineText(false);
            }
        }, disclaimer.indexOf("《"), disclaimer.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // A TextView passes taps to a ClickableSpan only when LinkMovementMethod is set.
        binding.tvTip2.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTip2.setText(messageBuilder, TextView.BufferType.SPANNABLE);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_customer || v.getId() == R.id.iv_customer) {
            WxServiceChatUtil.goWxChat(this);
        } else if (v.getId() == R.id.ll_wechat) {
            // Each method tap marks only its own icon and asks for a price. getPrice(int) skips
            // the request when this count is already priced or pending.
            payType = 1;
            binding.ivWechat.setSelected(true);
            binding.ivAli.setSelected(false);
            getPrice();
        } else if (v.getId() == R.id.ll_ali) {
            payType = 2;
            binding.ivAli.setSelected(true);
            binding.ivWechat.setSelected(false);
            getPrice();
        } else if (v.getId() == R.id.tv_pay) {
            // The email format is checked only here, on tap; enablePay only checks that it is
            // non-empty.
            if (!RegexUtils.isEmail(binding.etEmail.getText().toString())) {
                Toaster.showShort(R.string.email_right);
                return;
            }
            saveDiy();
        }
    }

    private void saveDiy() {
        // The count and email go out as the raw field text, not as the parsed numbers.
        ExportApi exportApi = new ExportApi().setNum(binding.etTotal.getText().toString())
                .setAccept_email(binding.etEmail.getText().toString())
                .setPay_source(payType)
                .setCompany_name(TextUtils.isEmpty(key) ? null : key)
                .setArea(area1, area2, area3)
                .setIndustry(industry1, industry2, industry3, industry4);
        // Any pay type other than 1, including 0, goes to Alipay.
        if (payType == 1) {
            WechatPayManager.prePay(this, this).pay(exportApi);
        } else {
            AliPayManager.getInstance().pay(this, exportApi, this);
        }
    }

    @Override
    public void onPreRequest() {
        // Shown before the payment request and hidden when it ends, whatever the result.
        showLoading2();
    }

    @Override
    public void onRequestFinished(boolean success) {
        hideLoading2();
    }

    @Override
    public void onPayFinish(boolean success) {
        // A failed payment does nothing here, so the screen stays open with its inputs intact.
        if (success) {
            Toaster.showShort(R.string.pay_success);
            PayStatusActivity.start(this, binding.etEmail.getText().toString());
            // Finishing removes this screen, so going back from the status screen skips it.
            finish();
        }
    }

    /**
     * Returns false to the base class hook named darkFontBar.
     */
    @Override
    protected boolean darkFontBar() {
        return false;
    }

    /**
     * Null may be passed for any unused node; initData reads a missing node as absent. These
     * bundle keys must match the ones initData reads.
     */
    public static void start(Activity activity, String key, NodeBean area1, NodeBean area2, NodeBean area3, NodeBean industry1, NodeBean industry2, NodeBean industry3, NodeBean industry4, int total) {
        Intent intent = new Intent(activity, DiySecondActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        bundle.putInt("total", total);
        bundle.putSerializable("a1", area1);
        bundle.putSerializable("a2", area2);
        bundle.putSerializable("a3", area3);
        bundle.putSerializable("i1", industry1);
        bundle.putSerializable("i2", industry2);
        bundle.putSerializable("i3", industry3);
        bundle.putSerializable("i4", industry4);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void getPrice() {
        try {
            // A parse failure on an empty or non-numeric count is swallowed, so no price is
            // requested.
            int total = Integer.parseInt(binding.etTotal.getText().toString());
            getPrice(total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pay needs a non-empty email, a non-empty count and a chosen method (payType > 0).
     */
    private void enablePay() {
        boolean enable = !TextUtils.isEmpty(binding.etEmail.getText().toString())
                && !TextUtils.isEmpty(binding.etTotal.getText().toString())
                && payType > 0;
        binding.tvPay.setEnabled(enable);
    }

    /**
     * inputTotal is set before the reply arrives, so the same count is not requested twice while
     * its price is shown or on its way. A failed request clears it, so the next tap asks again.
     */
    private void getPrice(int total) {
        // 数量未变化时不重复请求价格
        if (this.inputTotal == total) {
            return;
        }
        this.inputTotal = total;
        EasyHttp.get(this).api(new DiyPriceApi().setNum(total))
                .request(new HttpCallbackProxy<HttpData<DiyPriceApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<DiyPriceApi.Bean> data) {
                        // An empty reply or missing price leaves the label unchanged but keeps
                        // inputTotal set, so this count is not asked again until it changes.
                        if (data == null || data.getData() == null) {
                            return;
                        }
                        String amount = data.getData().getPrice();
                        if (TextUtils.isEmpty(amount)) {
                            return;
                        }
                        // The price string is inserted into export_pay_money as given, e.g.
                        // "9.90".
                        binding.tvPay.setText(String.format(getString(R.string.export_pay_money), amount));
                        enablePay();
                    }

                    @Override
                    public void onHttpFail(Throwable throwable) {
                        super.onHttpFail(throwable);
                        inputTotal = 0;
                    }
                });
    }

    private void requestTip() {
        // A single request fetches three settings named in one comma-joined key. The reply fills
        // the count hint and the per-item price tip.
        EasyHttp.get(this)
                .api(new TipApi().setKey("DATA_MADE_PRICE,DATA_MADE_LIMIT,DATA_MADE_LIMIT_MAX"))
                .request(new HttpCallbackProxy<HttpData<TipApi.Bean>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<TipApi.Bean> result) {
                        TipApi.Bean bean = result.getData();
                        if (bean == null) {
                            return;
                        }
                        // The hint shows the allowed range, e.g. limits 100 and 5000 insert
                        // "100-5000" into export_total_tip.
                        binding.etTotal.setHint(String.format(getString(R.string.export_total_tip), bean.getDATA_MADE_LIMIT() + "-" + bean.getDATA_MADE_LIMIT_MAX()));
                        if (bean.getDATA_MADE_PRICE() == null) {
                            // A missing price is shown as 0.01.
                            bean.setDATA_MADE_PRICE("0.01");
                        }
                        String message = String.format(getString(R.string.diy_one_tip), bean.getDATA_MADE_PRICE());
                        SpannableStringBuilder messageBuilder = new SpannableStringBuilder(message);
                        // The colour span runs from the fixed index 13 up to the first 元, so it
                        // relies on how diy_one_tip's text is laid out in the current language.
                        messageBuilder.setSpan(new ForegroundColorSpan(ColorUtils.getColor(R.color.color_2e6eff)), 13, message.indexOf("元"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        messageBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                // Tapping the 《…》 part opens the export rules as a bottom popup
                                // that slides up.
                                new XPopup.Builder(DiySecondActivity.this).popupAnimation(PopupAnimation.TranslateFromBottom).asCustom(new DiyExportRuleBottomPop(DiySecondActivity.this)).show();
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(ColorUtils.getColor(R.color.color_2e6eff));
                                ds.bgColor = ColorUtils.getColor(R.color.transparent);
                                ds.setUnderlineText(false);
                            }
                        }, message.indexOf("《"), message.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                        binding.tvTip1.setMovementMethod(LinkMovementMethod.getInstance());
                        binding.tvTip1.setText(messageBuilder, TextView.BufferType.SPANNABLE);
                    }
                });
    }
}
