// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// a POST request.
package com.hjq.http.request;

import androidx.lifecycle.LifecycleOwner;

import com.hjq.gson.factory.GsonFactory;
import com.hjq.http.EasyConfig;
import com.hjq.http.config.IRequestBodyStrategy;
import com.hjq.http.config.IRequestType;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.http.model.HttpParams;
import com.hjq.http.model.RequestBodyType;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Sends the parameters as a JSON object, or as multipart/form-data when the body kind (the api's
 * own if it is an IRequestType, else the server's) is FORM. An OnUpdateListener hears the
 * upload progress.
 */
public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @Override
    protected Request.Builder createRequest(String url, HttpParams params, OnHttpListener<?> listener) {
        IRequestBodyStrategy bodyType = getRequestApi() instanceof IRequestType
                ? ((IRequestType) getRequestApi()).getBodyType() : EasyConfig.getInstance().getServer().getBodyType();
        RequestBody body;
        if (bodyType == RequestBodyType.FORM) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
                if (entry.getValue() instanceof File) {
                    File file = (File) entry.getValue();
                    String contentType = URLConnection.guessContentTypeFromName(file.getName());
                    builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(file,
                            MediaType.get(contentType != null ? contentType : "application/octet-stream")));
                } else {
                    builder.addFormDataPart(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
            body = builder.build();
        } else {
            body = RequestBody.create(GsonFactory.getSingletonGson().toJson(params.getParams()), JSON);
        }
        if (listener instanceof OnUpdateListener) {
            body = new ProgressBody(body, (OnUpdateListener<?>) listener);
        }
        return new Request.Builder().url(url).post(body);
    }

    /**
     * Passes the body through and tells the listener, on the main thread, each new percentage written.
     */
    private final class ProgressBody extends RequestBody {

        private final RequestBody mBody;
        private final OnUpdateListener<?> mListener;

        ProgressBody(RequestBody body, OnUpdateListener<?> listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return mBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {

                private long mWritten;
                private int mProgress = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    mWritten += byteCount;
                    int progress = total > 0 ? (int) (mWritten * 100 / total) : 0;
                    if (progress != mProgress) {
                        mProgress = progress;
                        // Only the percentage reaches the listener in this stub; the EasyHttp
                        // library's progress body also reports the total and written byte counts
                        // through the upload listener.
                        dispatch(() -> mListener.onUpdateProgressChange(progress));
                    }
                }
            });
            mBody.writeTo(counting);
            counting.flush();
        }
    }
}
