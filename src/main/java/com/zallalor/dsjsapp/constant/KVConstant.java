/*
 * Names the keys for the saved user token and the privacy-policy consent flag.
 */
package com.zallalor.dsjsapp.constant;

/**
 * Final class with constants only; code reads the values and never creates an instance.
 */
public final class KVConstant {

    /**
     * 用户token
     */
    public static final String USER_TOKEN = "user_token";

    /**
     * 用户是否同意隐私政策
     */
    public static final String AGREE_PRIVATE = "agree_private";

}
