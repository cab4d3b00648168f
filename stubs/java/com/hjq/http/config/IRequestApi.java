// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// a request object names its path.
package com.hjq.http.config;

/**
 * A request object: its path, appended to the server's host; its fields are the parameters.
 */
public interface IRequestApi {

    String getApi();
}
