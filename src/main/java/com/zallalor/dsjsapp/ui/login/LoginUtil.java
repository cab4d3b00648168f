/*
 * Runs a login request through EasyHttp, bound to a lifecycle owner, and forwards the usual
 * callbacks to the caller's listener. On success it stores the returned token in MMKV, opens the
 * main tab screen, shows a toast and posts a "refresh" event carrying "userInfo". The caller's
 * LoginListener is notified when the request ends, whether it succeeded or failed.
 */
package com.zallalor.dsjsapp.ui.login;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyHttp;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.constant.KVConstant;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.net.api.BaseLoginApi;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.ui.main.TabMainActivity;

public class LoginUtil {

    public static void login(Activity activity, BaseLoginApi api, LifecycleOwner lifecycleOwner,
                             OnHttpListener<Object> httpListener, final LoginListener httpEndListener) {
        // Tying the request to lifecycleOwner lets EasyHttp drop it when that owner goes away.
        // HttpCallbackProxy passes the remaining callbacks to httpListener.
        EasyHttp.post(lifecycleOwner)
                .api(api)
                .request(new HttpCallbackProxy<HttpData<BaseLoginApi.Bean>>(httpListener) {
                    @Override
                    public void onHttpSuccess(final HttpData<BaseLoginApi.Bean> result) {
                        // Drops only the cached token before the null check: the next read takes
                        // the token saved below, or the stored one when the reply has no data.
                        TokenManager.getInstance().clear();
                        BaseLoginApi.Bean bean = result.getData();
                        // A reply with no data stops here: nothing is saved, nothing is opened and
                        // no event is posted.
                        if (bean == null) return;
                        MMKV.defaultMMKV().putString(KVConstant.USER_TOKEN, bean.getToken());
                        // Navigation and the refresh event come only after the new token has been
                        // stored.
                        TabMainActivity.startTabMain(activity);
                        Toaster.showShort(R.string.login_success);
                        LiveEventBus.get("refresh").post("userInfo");
                    }

                    @Override
                    public void onHttpEnd(IRequestApi api) {
                        // The proxied listener sees the end first, then the caller's hook runs if
                        // one was given.
                        super.onHttpEnd(api);
                        if (httpEndListener != null) {
                            httpEndListener.onHttpEnd();
                        }
                    }
                });
    }
}
