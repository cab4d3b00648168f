/*
 * Paged map-search request by adcode and keyword, with a batch string.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 导航搜索地址
 */
public final class MapListApi extends BaseApi {

    private String adcode, keyword;
    /**
     * The page size is fixed at 24, the same as LocationListApi.
     */
    private int per_page = 24;
    private int page;
    private String batch_string;
    public MapListApi setBatch(String batch_string) {
        this.batch_string = batch_string;
        return this;
    }

    public MapListApi setPage(int page) {
        this.page = page;
        return this;
    }

    /**
     * Only the adcode is stored here, despite the method name.
     */
    public MapListApi setMap(String adcode) {
        this.adcode = adcode;
        return this;
    }

    public MapListApi setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    @Override
    public String getApi() {
        return "/gd/get-map";
    }
}
