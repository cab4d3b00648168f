/*
 * Singleton that caches the user token read from the default MMKV store. An empty token means the
 * user must log in.
 */
package com.zallalor.dsjsapp.manager;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;
import com.zallalor.dsjsapp.constant.KVConstant;

/**
 *    desc   : 用户token管理
 */
public class TokenManager {

    private String token;

    private TokenManager() {
    }

    public static TokenManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public String getToken() {
        // The store is read again whenever the cached value is empty, so after clear() the next
        // call picks up whatever token is saved at that moment.
        if (TextUtils.isEmpty(token)) {
            token = MMKV.defaultMMKV().getString(KVConstant.USER_TOKEN, null);
        }
        return token;
    }

    public boolean needLogin() {
        return TextUtils.isEmpty(getToken());
    }

    public void clear() {
        // This drops only the in-memory copy and leaves the stored value in MMKV as it is.
        token = null;
    }

    private static class SingletonHolder {
        private static final TokenManager INSTANCE = new TokenManager();
    }
}
