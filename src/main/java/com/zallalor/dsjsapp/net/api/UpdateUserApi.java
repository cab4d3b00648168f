/*
 * Sends a nickname to /user/edit; setNickname stores the value as given, without any check or
 * trimming.
 */
package com.zallalor.dsjsapp.net.api;

/**
 * 修改用户信息
 */
public final class UpdateUserApi extends BaseApi {

    private String nickname;

    public UpdateUserApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    @Override
    public String getApi() {
        return "/user/edit";
    }
}
