/*
 * Sets up process-wide services once, when the app process starts and before any activity runs. A
 * static block registers the default pull-to-refresh header and footer, then onCreate turns on
 * logging for debug builds only and starts toasts, MMKV storage, the HTTP client and an analytics
 * pre-initialisation. The HTTP interceptor adds version, platform, channel and, when a token
 * exists, a bearer Authorization header to every request. It reads the token on each request, so a
 * login or logout applies from the next call. getApplication hands out the instance saved in
 * onCreate.
 */
package com.zallalor.dsjsapp;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDexApplication;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.gson.factory.ParseExceptionCallback;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestInterceptor;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;
import com.hjq.toast.Toaster;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.commonsdk.UMConfigure;
import com.zallalor.dsjsapp.manager.CommonManager;
import com.zallalor.dsjsapp.manager.TokenManager;
import com.zallalor.dsjsapp.net.handler.RequestHandler;
import com.zallalor.dsjsapp.net.server.ReleaseServer;

import okhttp3.OkHttpClient;

public class VApplication extends MultiDexApplication {
    //刷新头
    static {
        // The static initializer runs when the class loads, before onCreate, so every
        // SmartRefreshLayout built later gets these header and footer defaults unless it sets its
        // own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context).setDrawableSize(20));
    }

    /**
     * Assigned in onCreate, so getApplication returns null if called before the application object
     * is created.
     */
    private static VApplication application;
    private static final String UMENG_KEY = BuildConfig.UMENG_KEY;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;

        // BuildConfig.DEBUG is false in release builds, which switches LogUtils output off.
        LogUtils.getConfig().setLogSwitch(BuildConfig.DEBUG);

        Toaster.init(this);
        // MMKV must be initialised before any defaultMMKV() call, such as the privacy-consent
        // check in WelcomeActivity.
        MMKV.initialize(this);
        initEasyHttp();
        preInit();
    }

    private void preInit() {
        UMConfigure.setLogEnabled(BuildConfig.DEBUG);
        // Only pre-initialises with key and channel here; the full UMConfigure.init call waits
        // until WelcomeActivity has the user's privacy consent.
        UMConfigure.preInit(this, UMENG_KEY, CommonManager.getInstance().getChannel());
    }


    private void initEasyHttp() {
        // GsonFactory calls these hooks when a field's JSON type does not match the model. Each
        // hook builds a message naming the type, the field and the token received, and reports it
        // to crash reporting as a caught exception.
        GsonFactory.setParseExceptionCallback(new ParseExceptionCallback() {

            @Override
            public void onParseObjectException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken) {
                handlerGsonParseException("解析对象析异常：" + typeToken + "#" + fieldName + "，后台返回的类型为：" + jsonToken);
            }

            @Override
            public void onParseListItemException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken) {
                handlerGsonParseException("解析 List 异常：" + typeToken + "#" + fieldName + "，后台返回的条目类型为：" + jsonToken);
            }

            @Override
            public void onParseMapItemException(TypeToken<?> typeToken, String fieldName, String mapItemKey, JsonToken jsonToken) {
                handlerGsonParseException("解析 Map 异常：" + typeToken + "#" + fieldName + "，mapItemKey = " + mapItemKey + "，后台返回的条目类型为：" + jsonToken);

            }

            private void handlerGsonParseException(String message) {
                CrashReport.postCatchedException(new IllegalArgumentException(message));
            }
        });
        ReleaseServer releaseServer = new ReleaseServer();
        // Uses a default OkHttpClient and ReleaseServer as the server config, with RequestHandler
        // processing responses. A failed request is retried once, 2000 ms later.
        EasyConfig.with(new OkHttpClient.Builder()
                .build())
                .setLogEnabled(BuildConfig.DEBUG)
                // 设置服务器配置
                .setServer(releaseServer)
                // 设置请求处理策略
                .setHandler(new RequestHandler(this))
                .setInterceptor(new IRequestInterceptor() {
                    @Override
                    public void interceptArguments(@NonNull HttpRequest<?> httpRequest, @NonNull HttpParams params, @NonNull HttpHeaders headers) {
                        headers.put("VERSION", BuildConfig.VERSION_NAME);
                        headers.put("PLATFORM", "android");
                        headers.put("CHANNEL", CommonManager.getInstance().getChannel());
                        String token = TokenManager.getInstance().getToken();
                        // A null or empty token leaves out the Authorization header, so the
                        // request goes out unauthenticated.
                        if (!TextUtils.isEmpty(token)) {
                            headers.put("Authorization", "Bearer " + token);
                        }
                    }
                })
                // 设置请求重试次数
                .setRetryCount(1)
                //设置请求重试时间
                .setRetryTime(2000)
                .into();
    }


    /**
     * Null until onCreate has run.
     */
    public static VApplication getApplication() {
        return application;
    }
}
