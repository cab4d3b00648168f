/*
 * Sends a membership transfer to /user/vip-change, carrying a mobile number and the membership
 * code. Both setters store their value as given.
 */
package com.zallalor.dsjsapp.net.api;

/**
 * Vip转让
 */
public final class VipTransformApi extends BaseApi {

    private String mobile;
    //转让会员code
    private String code;

    public VipTransformApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public VipTransformApi setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return "/user/vip-change";
    }
}
