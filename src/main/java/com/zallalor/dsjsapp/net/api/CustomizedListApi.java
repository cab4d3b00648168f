/*
 * Paged list request for the made-order path; only the page number can be set.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 定制列表
 */
public final class CustomizedListApi extends BaseApi {

    private int page;
    /**
     * The page size is fixed at 20 and has no setter.
     */
    private int per_page = 20;

    public CustomizedListApi setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "/order/made-order";
    }
}
