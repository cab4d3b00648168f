/*
 * Logout request with no parameters.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 我的 退出登录
 */
public final class LoginOutApi extends BaseApi {

    @Override
    public String getApi() {
        return "/user/logout";
    }
}
