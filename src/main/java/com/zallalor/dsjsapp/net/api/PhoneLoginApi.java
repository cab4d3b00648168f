/*
 * SMS-code login request taking a mobile number and a code. Each setter returns this.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 手机号登录
 */

public final class PhoneLoginApi extends BaseLoginApi {

    private String mobile;
    /**
     * Neither value is checked here before sending.
     */
    private String code;

    public PhoneLoginApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public PhoneLoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return "/user/login";
    }
}
