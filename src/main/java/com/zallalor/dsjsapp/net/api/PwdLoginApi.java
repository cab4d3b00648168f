/*
 * Password login request taking a mobile number and a password. Each setter returns this.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 密码登录
 */

public final class PwdLoginApi extends BaseLoginApi {

    private String mobile;
    /**
     * The password is stored exactly as given.
     */
    private String password;

    public PwdLoginApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public PwdLoginApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @Override
    public String getApi() {
        return "/user/login-pwd";
    }
}
