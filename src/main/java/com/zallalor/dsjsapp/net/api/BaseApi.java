/*
 * Common base for request descriptions; it adds nothing to EasyHttp's IRequestApi.
 */
package com.zallalor.dsjsapp.net.api;

import com.hjq.http.config.IRequestApi;

public abstract class BaseApi implements IRequestApi {
}
