// Stand-in for the Umeng share library (not served by any registry), written from this app's
// calls: the share platforms' settings.
package com.umeng.socialize;

/**
 * Platform settings. The shares here are plain-text intents handed to the installed app, which
 * need neither a file provider (no file is shared) nor the WeChat app id and secret, so both
 * calls only accept their values.
 */
public class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setFileProvider(String authority) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}
