/*
 * Paged export-history request with a page number and a type.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 导出列表
 */
public final class ExportListApi extends BaseApi {

    private int page;
    /**
     * The page size is fixed at 10 and has no setter.
     */
    private int per_page = 10;
    private int type;

    public ExportListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public ExportListApi setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public String getApi() {
        return "/user/export-list";
    }
}
