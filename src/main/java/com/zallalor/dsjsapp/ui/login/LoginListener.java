package com.zallalor.dsjsapp.ui.login;

/**
 * 登录监听
 */
public interface LoginListener {

    /**
     * 请求结束
     */
    void onHttpEnd();
}
