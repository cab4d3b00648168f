// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// turns each reply into the caller's result, and each failure into the error it sees.
package com.hjq.http.config;

import com.hjq.http.request.HttpRequest;

import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * Parses a reply into the listener's type, or maps a failure to the throwable delivered to it.
 */
public interface IRequestHandler {

    Object requestSuccess(HttpRequest<?> request, Response response, Type type) throws Throwable;

    Throwable requestFail(HttpRequest<?> request, Throwable e);
}
