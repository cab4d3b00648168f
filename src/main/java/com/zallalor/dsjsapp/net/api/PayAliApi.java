/*
 * Alipay payment request built from a meal id and an order type. Each setter returns this.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 支付宝
 */
public final class PayAliApi extends BasePayApi {

    /**
     * The meal id is a boxed Long, so it stays null unless set, while order_type defaults to 0.
     */
    private Long meal_id;
    private int order_type;

    public PayAliApi setMealId(Long meal_id) {
        this.meal_id = meal_id;
        return this;
    }

    public PayAliApi setOrderType(int order_type) {
        this.order_type = order_type;
        return this;
    }

    @Override
    public String getApi() {
        return "/order/app-ali-pay";
    }
}
