// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// the headers of one request.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Header names and values of one request, in insertion order.
 */
public final class HttpHeaders {

    private final Map<String, String> mHeaders = new LinkedHashMap<>();

    public void put(String key, String value) {
        mHeaders.put(key, value);
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
