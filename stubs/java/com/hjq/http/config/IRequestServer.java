// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// the server every request goes to.
package com.hjq.http.config;

/**
 * The host before every path, and the default body kind.
 */
public interface IRequestServer extends IRequestType {

    String getHost();
}
