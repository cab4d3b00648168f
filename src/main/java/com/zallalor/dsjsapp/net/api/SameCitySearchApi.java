/*
 * Same-city search request with an optional page size, a company type and an area taken from tree
 * nodes. Its setArea follows the same node rules as ExportApi.setArea.
 */
package com.zallalor.dsjsapp.net.api;

import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.ui.search.ResultActivity;

/**
 *    desc   : 同城搜索
 */
public final class SameCitySearchApi extends BasePayApi {

    /**
     * The boxed types stay null until set; unlike the other list requests, there is no fixed
     * default page size.
     */
    private Integer per_page;
    private String province_short, city, distract;
    private Integer c_type;

    public SameCitySearchApi setPerPage(Integer per_page) {
        this.per_page = per_page;
        return this;
    }

    public SameCitySearchApi setCType(Integer c_type) {
        this.c_type = c_type;
        return this;
    }

    /**
     * A null node leaves its field untouched.
     */
    public SameCitySearchApi setArea(NodeBean province, NodeBean city, NodeBean distract) {
        if (province != null) {
            // A province whose id equals CONDITION_ALL clears province_short; otherwise, including
            // when the id is null, its pinyin is used.
            if (province.getId() != null && province.getId() == ResultActivity.CONDITION_ALL) {
                province_short = null;
            } else {
                province_short = province.getPinyin();
            }
        }
        if (city != null) {
            // City and district store the node's name, not its pinyin.
            this.city = city.getName();
        }
        if (distract != null) {
            this.distract = distract.getName();
        }
        return this;
    }

    @Override
    public String getApi() {
        return "/company_base/city-search";
    }
}
