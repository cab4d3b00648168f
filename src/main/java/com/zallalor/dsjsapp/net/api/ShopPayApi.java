/*
 * Builds the order request for buying a data-mall item at /order/shop-order, carrying the item id,
 * the receiving email and the pay source.
 */
package com.zallalor.dsjsapp.net.api;

/**
 * 数据商城购买
 */
public final class ShopPayApi extends BasePayApi {

    private String pay_source;
    private String accept_email;
    private Long id;

    public ShopPayApi setAccept_email(String email) {
        this.accept_email = email;
        return this;
    }

    public ShopPayApi setId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * Any payType other than 1 maps to app_ali, so both 0 and 2 give app_ali.
     */
    public ShopPayApi setPay_source(int payType) {
        pay_source = payType == 1 ? "app_wechat" : "app_ali";
        return this;
    }

    @Override
    public String getApi() {
        return "/order/shop-order";
    }
}
