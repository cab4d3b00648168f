// Stand-in for the Umeng share library (not served by any registry), written from this app's
// calls: one share, handed to the WeChat SDK.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a web link to WeChat, as a web page message to a chat (WEIXIN) or to Moments
 * (WEIXIN_CIRCLE), through the app id given to PlatformConfig. Without WeChat the link goes to the
 * system chooser as Intent.ACTION_SEND text/plain (title as subject; title, description and URL as
 * text).
 */
public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void share() {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, PlatformConfig.weixinAppId);
        if (api.isWXAppInstalled()) {
            WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(web.toUrl()));
            message.title = web.getTitle();
            message.description = web.getDescription();
            if (web.getThumb() != null) {
                message.setThumbImage(web.getThumb().toBitmap());
            }
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = "webpage" + System.currentTimeMillis();
            req.message = message;
            req.scene = platform == SHARE_MEDIA.WEIXIN_CIRCLE
                    ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
            return;
        }
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{web.getTitle(), web.getDescription(), web.toUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, web.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
