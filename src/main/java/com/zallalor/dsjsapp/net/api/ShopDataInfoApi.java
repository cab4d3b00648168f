/*
 * Requests the core info of one data-mall item at /company_base/shop-info, chosen by the id given
 * to setId.
 */
package com.zallalor.dsjsapp.net.api;

/**
 * 核心数据
 */
public final class ShopDataInfoApi extends BaseApi {

    private Long id;

    public ShopDataInfoApi setId(Long id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "/company_base/shop-info";
    }
}
