// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// the listener of an upload, which also hears the upload's progress.
package com.hjq.http.listener;

import com.hjq.http.config.IRequestApi;

/**
 * Upload callbacks on the main thread; the request callbacks are passed on to the onUpdate ones.
 */
public interface OnUpdateListener<T> extends OnHttpListener<T> {

    default void onUpdateStart(IRequestApi api) {
    }

    /**
     * Percentage (0 to 100) of the body written so far.
     */
    void onUpdateProgressChange(int progress);

    void onUpdateSuccess(T result);

    void onUpdateFail(Throwable throwable);

    default void onUpdateEnd(IRequestApi api) {
    }

    @Override
    default void onHttpStart(IRequestApi api) {
        onUpdateStart(api);
    }

    @Override
    default void onHttpSuccess(T result) {
        onUpdateSuccess(result);
    }

    @Override
    default void onHttpFail(Throwable throwable) {
        onUpdateFail(throwable);
    }

    @Override
    default void onHttpEnd(IRequestApi api) {
        onUpdateEnd(api);
    }
}
