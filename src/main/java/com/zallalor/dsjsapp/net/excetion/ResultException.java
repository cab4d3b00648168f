/*
 * Carries an HttpData payload along with the message and optional cause of an HttpException, so a
 * catcher can read it back through getHttpData. The payload is fixed at construction.
 */
package com.zallalor.dsjsapp.net.excetion;

import com.hjq.http.exception.HttpException;
import com.zallalor.dsjsapp.net.bean.HttpData;

public final class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public ResultException(String message, Throwable cause, HttpData<?> data) {
        super(message, cause);
        mData = data;
    }

    public HttpData<?> getHttpData() {
        return mData;
    }
}
