/*
 * Holds the fixed web addresses used by the app: help and video-tutorial pages, the default share
 * page, agreement pages numbered in their path, the API server base, and a customer-service link.
 */
package com.zallalor.dsjsapp.constant;

/**
 * Fields are compile-time constants, so a changed value takes effect only once the code that uses
 * them is built again.
 */
public final class UrlConstant {

    /**
     * 新用户帮助
     * 视频教程等
     */
    public static final String NEW_USER_HELPER = "https://www.app.example/help";

    /**
     * 视频教程
     */
    public static final String APP_VIDEO_SCHOOL = "https://www.app.example/help";

    /**
     * 默认分享地址
     */
    public static final String SHARE_URL = "https://www.app.example/";

    /**
     * 第三方分享须知
     */
    public static final String SHARE_THIRD_URL = "https://www.app.example/agreement/5";

    /**
     * 服务地址
     */
    public static final String REQUEST_SERVER = "https://api.app.example/api";

    /**
     * 客服url
     */
    public static final String CUSTOMER_URL = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

    /**
     * 隐私权政策
     */
    public static final String PRIVATE_TREATY_URL = "https://www.app.example/agreement/2";

    /**
     * 用户协议
     */
    public static final String USER_TREATY_URL = "https://www.app.example/agreement/1";

    /**
     * VIP会员会员协议
     */
    public static final String VIP_TREATY_URL = "https://www.app.example/agreement/3";

    /**
     * 免责声明
     */
    public static final String DISCLAIMER_TREATY_URL = "https://www.app.example/agreement/4";

}
