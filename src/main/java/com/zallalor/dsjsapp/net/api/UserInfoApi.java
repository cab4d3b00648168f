/*
 * Requests user info from /user/info and adds no parameters of its own.
 */
package com.zallalor.dsjsapp.net.api;

/**
 * 获取用户信息
 */
public final class UserInfoApi extends BaseApi {

    @Override
    public String getApi() {
        return "/user/info";
    }
}
