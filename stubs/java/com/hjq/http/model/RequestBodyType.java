// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// the body kinds a POST can send.
package com.hjq.http.model;

import com.hjq.http.config.IRequestBodyStrategy;

/**
 * JSON: the parameters as one JSON object. FORM: multipart/form-data, a File value as a file part.
 */
public enum RequestBodyType implements IRequestBodyStrategy {
    JSON,
    FORM
}
