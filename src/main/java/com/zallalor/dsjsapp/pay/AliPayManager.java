/*
 * Drives an Alipay payment in two steps: an HTTP POST creates the order on the backend, then the
 * returned pay string goes to the Alipay SDK off the main thread. Progress reaches the caller
 * through PayCallback: onPreRequest first, onRequestFinished once the order call ends, and
 * onPayFinish later on the main thread when Alipay returns. One shared instance is reached through
 * getInstance.
 */
package com.zallalor.dsjsapp.pay;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.base.BaseActivity;
import com.zallalor.dsjsapp.net.api.BasePayApi;
import com.zallalor.dsjsapp.net.api.PayAliApi;
import com.zallalor.dsjsapp.net.api.PayWechatApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.handler.RxSchedulers;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.util.Map;

public class AliPayManager {


    /**
     * A null meal id ends the flow at once with onRequestFinished(false), without onPreRequest or
     * any network call.
     */
    public void payVip(BaseActivity activity, Long mealId, PayCallback payCallback){
        if (mealId == null) {
            if (payCallback != null) {
                payCallback.onRequestFinished(false);
            }
            return;
        }
        pay(activity, new PayAliApi().setMealId(mealId).setOrderType(0), payCallback);
    }

    /**
     * payCallback may be null; the request and the Alipay call still run, just unreported.
     */
    public void pay(BaseActivity activity, BasePayApi api, PayCallback payCallback){
        if (payCallback != null) {
            payCallback.onPreRequest();
        }

        EasyHttp.post(activity).api(api).request(new OnHttpListener<HttpData<PayWechatApi.Bean>>() {
            @Override
            public void onHttpSuccess(HttpData<PayWechatApi.Bean> data) {
                PayWechatApi.Bean createOrderBean = data.getData();
                // A success response without data counts as a failed order and never reaches
                // Alipay.
                if (createOrderBean == null) {
                    if (payCallback != null) {
                        payCallback.onRequestFinished(false);
                    }
                    return;
                }
                // This only starts the asynchronous Alipay call, so onRequestFinished(true) below
                // fires before the payment result is known.
                handleCreateOrderSuccess(activity, createOrderBean, payCallback);
                if (payCallback != null) {
                    payCallback.onRequestFinished(true);
                }
            }

            @Override
            public void onHttpFail(Throwable throwable) {
                // A generic failure toast is shown first, then the exception message when it has
                // text.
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
     * Only the bean's pay string is used, and it is handed unchanged to the SDK.
     */
    private void handleCreateOrderSuccess(Activity activity, PayWechatApi.Bean bean, PayCallback callback){
        if (bean == null) {
            return;
        }

        // The Alipay SDK call blocks, so it runs on the io scheduler
        Flowable.create((FlowableEmitter<PayResult> emitter) -> {
            PayTask aliPay = new PayTask(activity);
            // The second argument asks the SDK to show its loading UI; the returned map is wrapped
            // in PayResult to read its status.
            Map<String, String> result = aliPay.payV2(bean.getPayString(), true);
            emitter.onNext(new PayResult(result));
        }, BackpressureStrategy.BUFFER).compose(RxSchedulers.io_main())
                .subscribe(payResult -> {
                    String resultStatus = payResult.getResultStatus();
                    // "9000" is Alipay's success status
                    if ("9000".equals(resultStatus)) {
                        if (callback != null) {
                            callback.onPayFinish(true);
                        }
                    } else {
                        if (callback != null) {
                            callback.onPayFinish(false);
                        }
                    }
                });
    }



    public static AliPayManager getInstance() {
        return Holder.aliPayManager;
    }

    /**
     * The holder class defers creating the instance until getInstance is first called.
     */
    private static class Holder {
        private static final AliPayManager aliPayManager = new AliPayManager();
    }

    private AliPayManager(){

    }
}
