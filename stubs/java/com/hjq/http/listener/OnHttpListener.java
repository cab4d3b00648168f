// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// the callbacks of an asynchronous request.
package com.hjq.http.listener;

import com.hjq.http.config.IRequestApi;

/**
 * Callbacks of one request, all on the main thread: start, then success or fail, then end.
 * T (the type argument given where the listener is created) is the type the reply is parsed into.
 */
public interface OnHttpListener<T> {

    default void onHttpStart(IRequestApi api) {
    }

    void onHttpSuccess(T result);

    /**
     * Called on success; cache is always false here (no cache), and it passes on to onHttpSuccess(T).
     */
    default void onHttpSuccess(T result, boolean cache) {
        onHttpSuccess(result);
    }

    void onHttpFail(Throwable throwable);

    default void onHttpEnd(IRequestApi api) {
    }
}
