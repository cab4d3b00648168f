package com.zallalor.dsjsapp.net.bean;

/**
 * Envelope of every reply: {"code": int, "msg": String, "data": T}. Code 200 is success, 1001 a
 * missing or invalid token, any other code a failure whose msg tells the user why.
 */
public class HttpData<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isRequestSucceed() {
        return code == 200;
    }

    public boolean isTokenFailure() {
        return code == 1001;
    }
}
