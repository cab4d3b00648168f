package com.zallalor.dsjsapp.net.response;

import com.zallalor.dsjsapp.net.bean.ShopBean;

import java.util.List;

/**
 * One page of data-shop items; the list comes under the key list, not data.
 */
public class ShopResponse {
    private List<ShopBean> list;

    public List<ShopBean> getList() {
        return list;
    }
}
