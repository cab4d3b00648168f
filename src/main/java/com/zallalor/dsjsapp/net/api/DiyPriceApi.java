/*
 * Requests the price for customizing num records of data; setNum returns this so calls chain, and
 * the reply carries the price as a string.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 数据定制价格
 */
public final class DiyPriceApi extends BaseApi {

    /**
     * 定制条数；primitive, so it is always sent.
     */
    private int num;

    public DiyPriceApi setNum(int num) {
        this.num = num;
        return this;
    }

    @Override
    public String getApi() {
        return "/order/data-made-price";
    }

    public static final class Bean {
        private String price;

        public String getPrice() {
            return price;
        }
    }
}
