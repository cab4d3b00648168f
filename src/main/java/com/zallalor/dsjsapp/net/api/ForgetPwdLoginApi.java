/*
 * Password-change request taking a mobile number, an SMS code and the new password. Each setter
 * returns this.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 忘记密码
 */

public final class ForgetPwdLoginApi extends BaseLoginApi {

    private String mobile;
    private String code;
    private String new_password;

    public ForgetPwdLoginApi setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public ForgetPwdLoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    /**
     * The new password is stored as given; it is not checked or matched against anything here.
     */
    public ForgetPwdLoginApi setNewPassword(String new_password) {
        this.new_password = new_password;
        return this;
    }

    @Override
    public String getApi() {
        return "/user/edit-password";
    }
}
