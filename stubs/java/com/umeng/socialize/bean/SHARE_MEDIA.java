// Stand-in for the Umeng share library (not served by any registry), written from this app's
// calls: the share targets.
package com.umeng.socialize.bean;

/**
 * A share target and the package of the app that receives its share intent.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }
}
