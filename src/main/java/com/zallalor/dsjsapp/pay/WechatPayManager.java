/*
 * Runs a WeChat payment: an HTTP POST creates the order, then the returned fields are sent to the
 * WeChat app through its SDK. Because the payment result arrives separately, prePay stores the
 * manager in a static field, so it can be fetched with currentPayManager and told the outcome
 * through handleWxPayFinish. currentPayManager returns null before prePay or after release, and a
 * later prePay replaces the stored instance.
 */
package com.zallalor.dsjsapp.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.net.api.BasePayApi;
import com.zallalor.dsjsapp.net.api.PayWechatApi;
import com.zallalor.dsjsapp.net.bean.HttpData;

public class WechatPayManager {

    private BaseActivity activity;
    private PayCallback payCallback;
    /**
     * Holds at most one manager, together with its activity and callback, until release clears it.
     */
    private static WechatPayManager preInstance;

    private WechatPayManager(BaseActivity activity, PayCallback payCallback) {
        this.activity = activity;
        this.payCallback = payCallback;
    }

    public static WechatPayManager prePay(BaseActivity activity, PayCallback payCallback){
        preInstance = new WechatPayManager(activity, payCallback);
        return preInstance;
    }

    public static void release(){
        preInstance = null;
    }

    public static WechatPayManager currentPayManager() {
        return preInstance;
    }

    /**
     * Creates the SDK handle for the app id sent by the server and registers that id before use.
     */
    private IWXAPI createWxApi(Activity context, String appId) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, appId);
        wxApi.registerApp(appId);
        return wxApi;
    }

    public void requestVipPay(Long mealId) {
        // A null meal id reports onRequestFinished(false) without calling onPreRequest or the
        // network.
        if (mealId == null ) {
            if (payCallback != null) {
                payCallback.onRequestFinished(false);
            }
            return;
        }
        pay(new PayWechatApi().setMealId(mealId).setOrderType(0));
    }

    public void pay(BasePayApi api){
        if (payCallback != null) {
            payCallback.onPreRequest();
        }
        EasyHttp.post(activity).api(api).request(new OnHttpListener<HttpData<PayWechatApi.Bean>>() {
            @Override
            public void onHttpSuccess(HttpData<PayWechatApi.Bean> result) {
                PayWechatApi.Bean createOrderBean = result.getData();
                if (createOrderBean == null) {
                    if( payCallback != null) {
                        payCallback.onRequestFinished(false);
                    }
                    return;
                }
                // Here true only means the request was handed to WeChat; the payment outcome comes
                // later via handleWxPayFinish.
                boolean payResult = pay(createOrderBean);
                if( payCallback != null) {
                    payCallback.onRequestFinished(payResult);
                }
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                Toaster.showShort(R.string.pay_fail);
                if (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) {
                    Toaster.showShort(throwable.getMessage());
                }
                if (payCallback != null) {
                    payCallback.onRequestFinished(false);
                }
            }
        });
    }


    /**
     * Returns false for a null bean or when WeChat isn't installed, otherwise whatever sendReq
     * returns.
     */
    private boolean pay(PayWechatApi.Bean bean){
        if (bean == null) {
            return  false;
        }
        IWXAPI weChatApi = createWxApi(activity, bean.getAppid());
        if (!weChatApi.isWXAppInstalled()) {
            Toaster.showShort(R.string.wechat_not_install);
            return false;
        }
        PayReq request = new PayReq();
        // Every field except packageValue is copied from the server's order bean.
        request.appId = bean.getAppid();
        request.partnerId = bean.getPartnerid();
        request.prepayId = bean.getPrepayid();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = bean.getNoncestr();
        request.timeStamp = bean.getTimestamp();
        request.sign = bean.getSign();
        return weChatApi.sendReq(request);
    }

    /**
     * Forwards the payment status to the callback; it does not clear preInstance, which stays
     * stored until release.
     */
    public void handleWxPayFinish(boolean status){
        if( payCallback != null) {
            payCallback.onPayFinish(status);
        }
    }
}
