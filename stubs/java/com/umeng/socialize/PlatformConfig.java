// Stand-in for the Umeng share library (not served by any registry), written from this app's
// calls: the share platforms' settings.
package com.umeng.socialize;

/**
 * Platform settings. WeChat shares go through the WeChat SDK under the app id given here; the
 * secret and the file provider (no file is shared) are only accepted.
 */
public class PlatformConfig {

    static String weixinAppId;

    private PlatformConfig() {
    }

    public static void setFileProvider(String authority) {
    }

    public static void setWeixin(String appId, String appSecret) {
        weixinAppId = appId;
    }
}
