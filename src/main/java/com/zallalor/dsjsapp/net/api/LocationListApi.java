/*
 * Paged nearby-search request with a keyword, a centre point, a radius and a batch string.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 按区域搜索
 */
public final class LocationListApi extends BaseApi {

    private String keyword, location;
    private int radius;
    /**
     * The page size is fixed at 24 and has no setter.
     */
    private int per_page = 24;
    private int page;
    private String batch_string;

    public LocationListApi setBatch(String batch_string) {
        this.batch_string = batch_string;
        return this;
    }

    public LocationListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public LocationListApi setRadius(int radius) {
        this.radius = radius;
        return this;
    }

    public LocationListApi setLocation(double lng, double lat) {
        // Longitude comes first: lng 120.1 and lat 30.2 give "120.1,30.2".
        this.location = lng+","+lat;
        return this;
    }

    public LocationListApi setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    @Override
    public String getApi() {
        return "/gd/get-around";
    }
}
