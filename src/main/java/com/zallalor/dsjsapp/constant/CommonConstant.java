package com.zallalor.dsjsapp.constant;

/**
 * 公共的常量
 */
public interface CommonConstant {

    //微信AppId
    String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    //企业微信CorpId
    String WECHAT_CORP_ID = "YOUR_WECHAT_CORP_ID";

    //FileProvider authority
    String PROVIDER_AUTH = "com.zallalor.dsjsapp.fileProvider";

}
