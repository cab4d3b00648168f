/*
 * Builds the paged data-mall list request for /company_base/shop-list, with 20 items a page and
 * sort fixed to price. Direction, title, area and industry filters are optional. Area and industry
 * are each reduced to a single name, taken from the deepest level that was given.
 */
package com.zallalor.dsjsapp.net.api;

import android.text.TextUtils;

import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.ui.search.ResultActivity;

/**
 * 数据商城列表
 */
public final class ShopListApi extends BaseApi {

    private int per_page = 20;
    private int page;
    private String area_search;
    private String industry_search;
    private String sort = "price";
    //asc=升序，desc=降序
    private String sortBy;
    private String title;

    /**
     * Clears sortBy first, so 0 or any value other than 1 and 2 sends no direction; 1 gives asc
     * and 2 gives desc.
     */
    public ShopListApi setSortBy(int sortBy) {
        this.sortBy = null;
        //0是默认 1是升序 2是降序
        if (sortBy == 1) {
            this.sortBy = "asc";
        } else if (sortBy == 2) {
            this.sortBy = "desc";
        }
        return this;
    }

    public ShopListApi setPage(int page) {
        this.page = page;
        return this;
    }

    public ShopListApi setTitle(String title) {
        // A null or empty title is stored as null, so no empty title filter is kept.
        this.title = TextUtils.isEmpty(title) ? null : title;
        return this;
    }

    public ShopListApi setArea(NodeBean province, NodeBean city, NodeBean district) {
        // Picks the most specific non-null level: when both city and district are given, the
        // district name wins. A province whose id is CONDITION_ALL gives null. If all three are
        // null, area_search keeps its old value.
        if (district != null) {
            area_search = district.getName();
        } else if (city != null) {
            area_search = city.getName();
        } else if (province != null) {
            area_search = province.getId() != null && province.getId() == ResultActivity.CONDITION_ALL ? null : province.getName();
        }
        return this;
    }

    public ShopListApi setIndustry(NodeBean first, NodeBean second, NodeBean third, NodeBean fourth) {
        // Like setArea, takes the name of the deepest non-null level, checking fourth down to
        // first. Names are used here, not codes as in SearchApi. If all four are null,
        // industry_search is left as it was.
        if (fourth != null) {
            industry_search = fourth.getName();
        } else if (third != null) {
            industry_search = third.getName();
        } else if (second != null) {
            industry_search = second.getName();
        } else if (first != null) {
            industry_search = first.getName();
        }
        return this;
    }

    @Override
    public String getApi() {
        return "/company_base/shop-list";
    }
}
