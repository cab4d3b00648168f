package com.zallalor.dsjsapp.net.response;

import com.zallalor.dsjsapp.net.bean.ResultBean;

import java.util.List;

/**
 * One page of company records. total is a plain integer string; callers parse or show it.
 */
public class ResultResponse {
    private String total;
    private List<ResultBean> data;

    public String getTotal() {
        return total;
    }

    public List<ResultBean> getData() {
        return data;
    }
}
