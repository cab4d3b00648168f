/*
 * Base for payment-related requests; the empty path means each subclass supplies its own.
 */
package com.zallalor.dsjsapp.net.api;

import com.hjq.http.config.IRequestApi;

/**
 *    desc   : 支付请求
 */
public class BasePayApi extends BaseApi implements IRequestApi {
    @Override
    public String getApi() {
        return "";
    }
}
