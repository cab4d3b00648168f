package com.zallalor.dsjsapp.utils;

import android.content.Context;

import com.blankj.utilcode.util.AppUtils;

/**
 * 微信相关
 */
public class WeChatUtils {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * The context is the callers' own; utilcode answers through the app's package manager.
     */
    public static boolean isWeChatInstalled(Context context) {
        return AppUtils.isAppInstalled(WECHAT_PACKAGE);
    }

    /**
     * Opens WeChat's launcher screen; does nothing when WeChat has none.
     */
    public static void startWechat(Context context) {
        AppUtils.launchApp(WECHAT_PACKAGE);
    }
}
