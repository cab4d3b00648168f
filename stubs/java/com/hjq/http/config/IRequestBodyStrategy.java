// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// the kind of body a POST sends (see RequestBodyType).
package com.hjq.http.config;

/**
 * How a POST body is written.
 */
public interface IRequestBodyStrategy {
}
