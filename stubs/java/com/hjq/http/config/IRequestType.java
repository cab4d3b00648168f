// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// a request object may choose its own body kind.
package com.hjq.http.config;

/**
 * Gives the body kind of a request; a request object implementing it overrides the server's.
 */
public interface IRequestType {

    IRequestBodyStrategy getBodyType();
}
