// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// the parameters of one request.
package com.hjq.http.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameter names and values of one request, in insertion order.
 */
public final class HttpParams {

    private final Map<String, Object> mParams = new LinkedHashMap<>();

    public void put(String key, Object value) {
        mParams.put(key, value);
    }

    public Map<String, Object> getParams() {
        return mParams;
    }
}
