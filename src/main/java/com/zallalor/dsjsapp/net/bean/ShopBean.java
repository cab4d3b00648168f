/*
 * Holds one data-shop item as the server sends it: its id, title, kind, record count, current and
 * original price, description text and image, and update time, all read through plain getters.
 */
package com.zallalor.dsjsapp.net.bean;

/**
 * One data-shop item.
 */
public class ShopBean {
    private Long id;
    private String title;
    /**
     * 0 企业数据, any other value ppp; primitive, so a missing value reads as 0.
     */
    private int type;
    // 数据条数
    private String num;
    private String price;
    private String origin_price;
    private String content_info;
    private String content_img;
    private String updated_at;

    public Long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Test against 0 only, since every other value counts as ppp.
     */
    public int getType() {
        return type;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getContent_info() {
        return content_info;
    }

    public String getContent_img() {
        return content_img;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
