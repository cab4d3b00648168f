/*
 * Plugs into the HTTP library as its reply handler. requestSuccess checks the HTTP status, reads
 * the body once and parses it with the shared Gson into the requested type. For the HttpData
 * envelope it returns on code 200, throws TokenException on 1001, and otherwise throws
 * ResultException carrying the server msg. requestFail maps transport errors to HttpException with
 * a message from the Application's strings.
 */
package com.zallalor.dsjsapp.net.handler;

import android.app.Application;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.config.IRequestHandler;
import com.hjq.http.exception.HttpException;
import com.hjq.http.request.HttpRequest;
import com.zallalor.dsjsapp.R;
import com.zallalor.dsjsapp.net.bean.HttpData;
import com.zallalor.dsjsapp.net.excetion.ResultException;
import com.zallalor.dsjsapp.net.excetion.TokenException;

import java.io.IOException;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Parses each reply into the caller's type and turns a failed envelope or request into an
 * exception whose message is shown to the user.
 */
public final class RequestHandler implements IRequestHandler {

    private final Application mApplication;

    public RequestHandler(Application application) {
        mApplication = application;
    }

    @Override
    public Object requestSuccess(HttpRequest<?> request, Response response, Type type) throws Throwable {
        // A non-2xx status fails before the body is read; the message carries the status code and
        // the reason phrase.
        if (!response.isSuccessful()) {
            throw new HttpException(mApplication.getString(R.string.http_response_error)
                    + "，responseCode：" + response.code() + "，message：" + response.message());
        }
        ResponseBody body = response.body();
        // body.string() consumes the stream, so the text is read only once, here.
        String text = body == null ? null : body.string();
        // A missing body and an empty string both end here.
        if (TextUtils.isEmpty(text)) {
            throw new HttpException(mApplication.getString(R.string.http_response_null_body));
        }
        Object result;
        try {
            // Gson's JsonSyntaxException extends JsonParseException, so malformed JSON is caught
            // as well.
            result = GsonFactory.getSingletonGson().fromJson(text, type);
        } catch (JsonParseException e) {
            throw new HttpException(mApplication.getString(R.string.http_data_explain_error), e);
        }
        // A type other than the envelope is handed over as parsed.
        if (!(result instanceof HttpData)) {
            return result;
        }
        HttpData<?> httpData = (HttpData<?>) result;
        if (httpData.isRequestSucceed()) {
            return httpData;
        }
        if (httpData.isTokenFailure()) {
            throw new TokenException(mApplication.getString(R.string.http_token_error));
        }
        // Any other code, for example 500, surfaces the server's msg and hands the whole envelope
        // to the caller.
        throw new ResultException(httpData.getMessage(), httpData);
    }

    @Override
    public Throwable requestFail(HttpRequest<?> request, Throwable e) {
        // An HttpException thrown by requestSuccess comes back unchanged, keeping its own message.
        if (e instanceof HttpException) {
            return e;
        }
        if (e instanceof SocketTimeoutException) {
            return new HttpException(mApplication.getString(R.string.http_server_out_time), e);
        }
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new HttpException(mApplication.getString(R.string.http_network_error), e);
        }
        // OkHttp reports a cancelled call as an IOException with this message.
        if (e instanceof IOException && "Canceled".equals(e.getMessage())) {
            return new HttpException(mApplication.getString(R.string.http_request_cancel), e);
        }
        // Any other failure gets the generic message, with the original exception kept as the
        // cause.
        return new HttpException(mApplication.getString(R.string.http_unknown_error), e);
    }
}
