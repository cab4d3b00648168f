package com.zallalor.dsjsapp.wxapi;

import android.app.Activity;

import com.hjq.toast.Toaster;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.constant.CommonConstant;
import com.zallalor.dsjsapp.constant.UrlConstant;

/**
 * 微信客服
 */
public class WxServiceChatUtil {

    /**
     * Opens the WeCom customer-service chat in WeChat. A missing WeChat, or one too old for
     * customer-service chats, gets the "not installed" toast.
     */
    public static void goWxChat(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, CommonConstant.WECHAT_APP_ID);
        if (!api.isWXAppInstalled() || api.getWXAppSupportAPI() < Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            Toaster.showShort(R.string.wechat_not_install);
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = CommonConstant.WECHAT_CORP_ID;
        req.url = UrlConstant.CUSTOMER_URL;
        api.sendReq(req);
    }
}
