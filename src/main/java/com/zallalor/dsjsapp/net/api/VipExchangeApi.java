/*
 * Redeems a VIP code at /vip/exchange-vip; the code given to setCode is its only parameter.
 */
package com.zallalor.dsjsapp.net.api;

/**
 * VIP兑换
 */
public final class VipExchangeApi extends BaseApi {

    private String code;

    public VipExchangeApi setCode(String code) {
        this.code = code;
        return this;
    }

    @Override
    public String getApi() {
        return "/vip/exchange-vip";
    }
}
