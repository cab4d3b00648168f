package com.zallalor.dsjsapp.net.response;

import com.zallalor.dsjsapp.net.bean.ResultBean;

import java.util.List;

/**
 * Records returned by a contacts export, to be written into the phone book.
 */
public class ExportResponse {
    private List<ResultBean> data;

    public List<ResultBean> getData() {
        return data;
    }
}
