// Stand-in for the GsonFactory library (not served by any registry), written from this app's calls:
// hears the JSON values that did not fit their Java type.
package com.hjq.gson.factory;

import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonToken;

/**
 * Told of each JSON value skipped because it did not fit: typeToken is the expected type,
 * fieldName the JSON name it was found under, jsonToken what was there instead.
 */
public interface ParseExceptionCallback {

    void onParseObjectException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken);

    void onParseListItemException(TypeToken<?> typeToken, String fieldName, JsonToken jsonToken);

    void onParseMapItemException(TypeToken<?> typeToken, String fieldName, String mapItemKey, JsonToken jsonToken);
}
