// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// builds, sends and answers one request.
package com.hjq.http.request;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.hjq.http.EasyConfig;
import com.hjq.http.annotation.HttpIgnore;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.model.HttpHeaders;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.ResponseClass;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * One request: the api object's non-null fields (inherited ones too, not static, not @HttpIgnore)
 * are its parameters, the interceptor adds to them and to the headers, and the reply goes through
 * the configured handler. A timed-out send is repeated retry-count times after the retry time.
 * Subclasses only say how the parameters are put into the OkHttp request.
 */
public abstract class HttpRequest<R extends HttpRequest<?>> {

    private static final String TAG = "EasyHttp";

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public R api(IRequestApi api) {
        mRequestApi = api;
        return (R) this;
    }

    protected IRequestApi getRequestApi() {
        return mRequestApi;
    }

    /**
     * Sends the request on OkHttp's threads; the listener hears start, success or fail, and end
     * on the main thread.
     */
    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        Type type = getResultType(listener);
        dispatch(() -> callback.onHttpStart(mRequestApi));
        EasyConfig.getInstance().getClient().dispatcher().executorService().execute(() -> {
            try {
                Object result = call(type, listener);
                dispatch(() -> {
                    callback.onHttpSuccess(result, false);
                    callback.onHttpEnd(mRequestApi);
                });
            } catch (Throwable e) {
                dispatch(() -> {
                    callback.onHttpFail(e);
                    callback.onHttpEnd(mRequestApi);
                });
            }
        });
    }

    /**
     * Sends the request on the calling thread and returns the reply parsed into the type argument
     * of responseClass; a failure is thrown as the handler maps it.
     */
    @SuppressWarnings("unchecked")
    public <T> T execute(ResponseClass<T> responseClass) throws Throwable {
        return (T) call(getResultType(responseClass), null);
    }

    /**
     * Starts the OkHttp request for this url and these parameters; listener may be null.
     */
    protected abstract Request.Builder createRequest(String url, HttpParams params, OnHttpListener<?> listener);

    /**
     * Runs the runnable on the main thread unless the lifecycle owner is destroyed by then.
     */
    void dispatch(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                runnable.run();
            }
        });
    }

    private Object call(Type type, OnHttpListener<?> listener) throws Throwable {
        EasyConfig config = EasyConfig.getInstance();
        try {
            HttpParams params = new HttpParams();
            for (Class<?> clazz = mRequestApi.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
                for (Field field : clazz.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                            || field.isAnnotationPresent(HttpIgnore.class) || params.getParams().containsKey(field.getName())) {
                        continue;
                    }
                    field.setAccessible(true);
                    Object value = field.get(mRequestApi);
                    if (value != null) {
                        params.put(field.getName(), value);
                    }
                }
            }
            HttpHeaders headers = new HttpHeaders();
            for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
                headers.put(entry.getKey(), entry.getValue());
            }
            if (config.getInterceptor() != null) {
                config.getInterceptor().interceptArguments(this, params, headers);
            }
            Request.Builder builder = createRequest(config.getServer().getHost() + mRequestApi.getApi(), params, listener);
            for (Map.Entry<String, String> entry : headers.getHeaders().entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
            Request request = builder.build();
            for (int retry = config.getRetryCount(); ; retry--) {
                if (config.isLogEnabled()) {
                    Log.d(TAG, request.method() + " " + request.url());
                }
                try (Response response = config.getClient().newCall(request).execute()) {
                    return config.getHandler().requestSuccess(this, response, type);
                } catch (SocketTimeoutException e) {
                    if (retry <= 0) {
                        throw e;
                    }
                    Thread.sleep(config.getRetryTime());
                }
            }
        } catch (Throwable e) {
            if (config.isLogEnabled()) {
                Log.d(TAG, mRequestApi.getApi() + " failed", e);
            }
            throw config.getHandler().requestFail(this, e);
        }
    }

    /**
     * The type argument given to OnHttpListener (or a subtype) or ResponseClass where the callback
     * object's class was declared, e.g. HttpData&lt;List&lt;NodeBean&gt;&gt;; Object when none is found.
     */
    private static Type getResultType(Object callback) {
        for (Class<?> clazz = callback.getClass(); clazz != null; clazz = clazz.getSuperclass()) {
            List<Type> supertypes = new ArrayList<>(Arrays.asList(clazz.getGenericInterfaces()));
            supertypes.add(clazz.getGenericSuperclass());
            for (Type supertype : supertypes) {
                if (!(supertype instanceof ParameterizedType)) {
                    continue;
                }
                ParameterizedType parameterized = (ParameterizedType) supertype;
                Class<?> raw = (Class<?>) parameterized.getRawType();
                Type argument = parameterized.getActualTypeArguments()[0];
                if ((raw == ResponseClass.class || OnHttpListener.class.isAssignableFrom(raw))
                        && !(argument instanceof TypeVariable)) {
                    return argument;
                }
            }
        }
        return Object.class;
    }
}
