/*
 * Wraps one page of the order list, whose rows arrive under the data key.
 */
package com.zallalor.dsjsapp.net.response;

import com.zallalor.dsjsapp.net.bean.OrderBean;

import java.util.List;

/**
 * One page of orders.
 */
public class OrderResponse {
    private List<OrderBean> data;

    public List<OrderBean> getData() {
        return data;
    }
}
