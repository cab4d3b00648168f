package com.zallalor.dsjsapp.net.response;

import com.zallalor.dsjsapp.net.bean.CustomizedBean;

import java.util.List;

/**
 * One page of export / customization records; total is a display string.
 */
public class CustomizedResponse {
    private String total;
    private List<CustomizedBean> data;

    public String getTotal() {
        return total;
    }

    public List<CustomizedBean> getData() {
        return data;
    }
}
