/*
 * Process-wide singleton that caches the install channel the first time it is asked for. On
 * request it also fetches the OAID through the Umeng SDK and adds it as a header to the global
 * EasyHttp config.
 */
package com.zallalor.dsjsapp.manager;

import android.content.Context;
import android.text.TextUtils;

import com.hjq.http.EasyConfig;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import com.zallalor.dsjsapp.utils.ChannelUtil;

public class CommonManager {

    private String channel;
    private CommonManager() {
    }

    public static CommonManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String getChannel() {
        // An empty cached value is looked up again on every call, so a channel that first comes
        // back empty gets retried.
        if (TextUtils.isEmpty(channel)) {
            channel = ChannelUtil.getChannel();
        }
        return channel;
    }

    public void setOaidOrImei(Context context) {
        // The OAID arrives later through the listener, so the header is missing from any request
        // sent before the callback runs.
        UMConfigure.getOaid(context.getApplicationContext(), new OnGetOaidListener() {
            @Override
            public void onGetOaid(String oaid) {
                // An empty OAID leaves the header unset rather than sending a blank value.
                if (!TextUtils.isEmpty(oaid)) {
                    EasyConfig.getInstance().addHeader("imei-oaid", oaid);
                }
            }
        });
    }

    private void clear() {
        channel = null;
    }

    private static class SingletonHolder {
        /**
         * The holder idiom creates the instance lazily and only once, because the JVM initialises
         * this nested class on the first getInstance call.
         */
        private static final CommonManager INSTANCE = new CommonManager();
    }
}
