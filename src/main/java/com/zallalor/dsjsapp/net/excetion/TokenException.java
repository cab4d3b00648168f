/*
 * A final HttpException subtype with no state of its own, offering message and message-plus-cause
 * constructors.
 */
package com.zallalor.dsjsapp.net.excetion;

import com.hjq.http.exception.HttpException;

public final class TokenException extends HttpException {

    public TokenException(final String message) {
        super(message);
    }

    public TokenException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
