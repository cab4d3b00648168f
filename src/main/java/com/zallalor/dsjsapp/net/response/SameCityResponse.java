package com.zallalor.dsjsapp.net.response;

import java.util.List;

/**
 * Same-city search result: the phone numbers found and their total.
 */
public class SameCityResponse {
    private Integer total;
    private List<String> data;

    public Integer getTotal() {
        return total;
    }

    public List<String> getData() {
        return data;
    }
}
