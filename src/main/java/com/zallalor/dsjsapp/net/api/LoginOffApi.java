/*
 * Account cancellation request with no parameters.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 我的 注销账号
 */
public final class LoginOffApi extends BaseApi {

    @Override
    public String getApi() {
        return "/user/zhuxiao";
    }
}
