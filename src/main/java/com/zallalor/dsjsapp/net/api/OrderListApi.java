/*
 * Paged order-list request filtered by order type.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 订单管理
 */
public final class OrderListApi extends BaseApi {
    private int page;
    private int order_type;
    /**
     * The page size is fixed at 20.
     */
    private int per_page = 20;

    public OrderListApi setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * The setter name differs from the field, which is named order_type.
     */
    public OrderListApi setType(int order_type) {
        this.order_type = order_type;
        return this;
    }

    @Override
    public String getApi() {
        return "/order/my-order";
    }
}
