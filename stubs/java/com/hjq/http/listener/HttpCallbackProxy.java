// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// a listener that forwards every callback to another one; callers subclass it and override some.
package com.hjq.http.listener;

import com.hjq.http.config.IRequestApi;

/**
 * Forwards each callback to the wrapped listener (a screen that shows loading and errors).
 */
public class HttpCallbackProxy<T> implements OnHttpListener<T> {

    private final OnHttpListener<? super T> mListener;

    public HttpCallbackProxy(OnHttpListener<? super T> listener) {
        mListener = listener;
    }

    @Override
    public void onHttpStart(IRequestApi api) {
        mListener.onHttpStart(api);
    }

    @Override
    public void onHttpSuccess(T result) {
        mListener.onHttpSuccess(result);
    }

    @Override
    public void onHttpFail(Throwable throwable) {
        mListener.onHttpFail(throwable);
    }

    @Override
    public void onHttpEnd(IRequestApi api) {
        mListener.onHttpEnd(api);
    }
}
