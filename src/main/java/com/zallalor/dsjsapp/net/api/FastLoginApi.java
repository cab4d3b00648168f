/*
 * One-click login request holding a token, an opToken and an operator value. Each is set through a
 * setter that returns this.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 一键登录
 */

public final class FastLoginApi extends BaseLoginApi {

    /**
     * The token and opToken are separate fields and are set independently.
     */
    private String token;
    private String opToken;
    private String operator;

    public FastLoginApi setToken(String token) {
        this.token = token;
        return this;
    }

    public FastLoginApi setOpToken(String opToken) {
        this.opToken = opToken;
        return this;
    }

    public FastLoginApi setOperator(String operator) {
        this.operator = operator;
        return this;
    }

    @Override
    public String getApi() {
        return "/user/one-click-login";
    }
}
