/*
 * Request to send an SMS code, built by chaining setters for the mobile number and the type.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 验证码
 */
public final class CodeApi extends BaseApi {

    private String mobile;
    /**
     * The value is passed through as given; nothing here checks it.
     */
    private String type;

    public CodeApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public CodeApi setType(String type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "/user/send-sms";
    }
}
