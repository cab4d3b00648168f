// Stand-in for the Umeng share library (not served by any registry), written from this app's
// calls: the share targets.
package com.umeng.socialize.bean;

/**
 * A share target: a WeChat chat or WeChat Moments.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
