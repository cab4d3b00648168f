// Stand-in for the GsonFactory library (not served by any registry), written from this app's calls:
// one shared Gson that skips values of the wrong type instead of failing.
package com.hjq.gson.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The shared Gson. A nested JSON value whose type does not fit its field or list item is skipped
 * (the field keeps its default, the item is null) and the callback is told; a misfit of the whole
 * document and malformed JSON still fail.
 */
public final class GsonFactory {

    private static Gson sGson;
    private static volatile ParseExceptionCallback sCallback;

    private GsonFactory() {
    }

    public static synchronized Gson getSingletonGson() {
        if (sGson == null) {
            sGson = new GsonBuilder().registerTypeAdapterFactory(new TolerantAdapterFactory()).create();
        }
        return sGson;
    }

    public static void setParseExceptionCallback(ParseExceptionCallback callback) {
        sCallback = callback;
    }

    /**
     * Wraps every adapter: a value that fails before any of it is read is skipped.
     */
    private static final class TolerantAdapterFactory implements TypeAdapterFactory {

        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
            if (JsonElement.class.isAssignableFrom(typeToken.getRawType())) {
                return null;
            }
            TypeAdapter<T> delegate = gson.getDelegateAdapter(this, typeToken);
            return new TypeAdapter<T>() {

                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    JsonToken token = in.peek();
                    String path = in.getPath();
                    try {
                        return delegate.read(in);
                    } catch (IllegalStateException | NumberFormatException | JsonParseException e) {
                        // Only a value not yet entered can be skipped whole; the root is never skipped.
                        if ("$".equals(path) || in.peek() != token || !path.equals(in.getPath())) {
                            throw e;
                        }
                        in.skipValue();
                        ParseExceptionCallback callback = sCallback;
                        if (callback != null) {
                            String name = path.substring(path.lastIndexOf('.') + 1);
                            if (name.endsWith("]")) {
                                callback.onParseListItemException(typeToken, name.substring(0, name.indexOf('[')), token);
                            } else {
                                callback.onParseObjectException(typeToken, name, token);
                            }
                        }
                        return null;
                    }
                }
            };
        }
    }
}
