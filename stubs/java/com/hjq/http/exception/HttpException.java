// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// base of every error a request delivers.
package com.hjq.http.exception;

/**
 * A request failure whose message is shown to the user.
 */
public class HttpException extends Exception {

    public HttpException(String message) {
        super(message);
    }

    public HttpException(String message, Throwable cause) {
        super(message, cause);
    }
}
