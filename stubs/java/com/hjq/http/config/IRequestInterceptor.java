// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// a hook that adds parameters and headers before each request is sent.
package com.hjq.http.config;

import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.request.HttpRequest;

/**
 * Runs before each request is sent and may add to its parameters and headers.
 */
public interface IRequestInterceptor {

    void interceptArguments(HttpRequest<?> httpRequest, HttpParams params, HttpHeaders headers);
}
