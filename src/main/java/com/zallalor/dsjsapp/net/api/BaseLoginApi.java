package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 登录请求（各登录方式的父类，返回值均为 token）
 */
public abstract class BaseLoginApi extends BaseApi {

    /**
     * Response body of every login; only token is read from it.
     */
    public static class Bean {
        private String token;

        public String getToken() {
            return token;
        }
    }
}
