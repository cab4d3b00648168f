// Stand-in for the EasyHttp library (not served by any registry), written from this app's calls:
// an anonymous subclass names the result type of a synchronous call.
package com.hjq.http.model;

/**
 * Subclassed anonymously (new ResponseClass&lt;X&gt;() {}) so that X, the result type, can be read at run time.
 */
public abstract class ResponseClass<T> {
}
