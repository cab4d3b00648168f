/*
 * Builds the request for the company search list, which getApi points at /company_base/search.
 * Callers chain the setters to fill paging, type, phone, status, area, industry and name filters.
 * Every setter returns this, so calls can come in any order. A filter left unset stays null, or 0
 * for the int fields. The getters read the stored filters back, so the same settings can be reused
 * after the request. originType is marked HttpIgnore, so it stays out of the request and only
 * tells callbacks apart.
 */
package com.zallalor.dsjsapp.net.api;

import com.hjq.http.annotation.HttpIgnore;
import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.ui.search.ResultActivity;

import java.io.Serializable;

/**
 * 企业数据查询 - 刷新列表数据
 */
public final class SearchApi extends ExportSearchApi implements Serializable {

    //请求数量，每页显示的数量
    private int per_page = 10;
    //页码
    private int page;
    //企业查询类型
    private int search_type;

    //####公共字段####
    //性别
    private Integer gender;
    //企业类型
    private Integer c_type;
    //是否有电话 全部为null 有电话 为1
    private Integer is_mobile;
    //存续状态
    private Integer n_company_status;


    //####地区与行业字段####
    //省短key 全部就是null
    private String province_short;
    //城市
    private String city;
    //区县
    private String distract;
    //一级行业
    private String industry_l1_code;
    //二级行业
    private String industry_l2_code;
    //三级行业
    private String industry_l3_code;
    //四级行业
    private String industry_l4_code;


    //公司名
    private String company_name;

    //请求个数
    private Integer get_count;

    /**
     * 电话状态
     *
     * @param isMobile 是为1 不是为null
     */
    public SearchApi setIsMobile(Integer isMobile) {
        is_mobile = isMobile;
        return this;
    }

    /**
     * 存续状态
     *
     * @param nCompanyStatus 查询参数
     */
    public SearchApi setNCompanyStatus(Integer nCompanyStatus) {
        n_company_status = nCompanyStatus;
        return this;
    }

    /**
     * 设置请求个数
     *
     * @param count 请求个数
     */
    public SearchApi setCount(int count) {
        // Boxes the int into get_count, which stays null until this is called; per_page, by
        // contrast, is fixed at 10 and has no setter.
        get_count = count;
        return this;
    }


    /**
     * 设置性别
     *
     * @param gender 性别
     */
    public SearchApi setGender(Integer gender) {
        // Only a positive value is stored. Null, 0 or a negative number leaves the earlier gender
        // in place rather than clearing it, so setGender(2) followed by setGender(0) still keeps
        // 2.
        if (gender != null && gender > 0) {
            this.gender = gender;
        }
        return this;
    }

    /**
     * 设置类型
     *
     * @param type 类型
     */
    public SearchApi setType(Integer type) {
        // Same rule as setGender: a null or non-positive type is ignored and the previous c_type
        // is kept.
        if (type != null && type > 0) {
            c_type = type;
        }
        return this;
    }

    /**
     * 设置页码
     *
     * @param page 页码
     */
    public SearchApi setPage(int page) {
        // Stored as given with no range check; page is 0 until this is called.
        this.page = page;
        return this;
    }

    /**
     * 设置查询类型
     *
     * @param queryType 查询类型
     */
    public SearchApi setSearch_type(int queryType) {
        this.search_type = queryType;
        return this;
    }

    /**
     * 设置名字
     *
     * @param name 名字
     */
    public SearchApi setCompany_name(String name) {
        this.company_name = name;
        return this;
    }

    /**
     * 设置区域
     */
    public SearchApi setArea(NodeBean province, NodeBean city, NodeBean district) {
        // Each argument is optional, and a null one leaves its field unchanged. If the province id
        // equals ResultActivity.CONDITION_ALL, province_short is set to null, so no province
        // filter applies. Any other province, including one with a null id, stores its pinyin.
        if (province != null) {
            //id 为 -9527 表示全部，不限省份
            province_short = province.getId() != null && province.getId() == ResultActivity.CONDITION_ALL ? null : province.getPinyin();
        }

        // City and district are stored by display name, unlike the province, which is stored by
        // pinyin.
        if (city != null) {
            this.city = city.getName();
        }

        if (district != null) {
            this.distract = district.getName();
        }

        return this;
    }

    /**
     * 设置行业
     *
     * @param first   一级行业
     * @param second  二级行业
     * @param third   三级行业
     * @param fourth  四级行业
     */
    public SearchApi setIndustry(NodeBean first, NodeBean second, NodeBean third, NodeBean fourth) {
        // Each level fills only its own code field. A null level keeps whatever code that level
        // had before, so setting just the first level after a deeper pick leaves the deeper codes
        // set.
        if (first != null) {
            industry_l1_code = first.getCode();
        }

        if (second != null) {
            industry_l2_code = second.getCode();
        }

        if (third != null) {
            industry_l3_code = third.getCode();
        }

        if (fourth != null) {
            industry_l4_code = fourth.getCode();
        }
        return this;
    }

    /**
     * 获取企业名称
     */
    public String getCompany_name() {
        return company_name;
    }

    /**
     * 获取省份
     */
    public String getProvince_short() {
        return province_short;
    }

    /**
     * 获取城市
     */
    public String getCity() {
        return city;
    }

    /**
     * 获取地区
     */
    public String getDistract() {
        return distract;
    }

    /**
     * 获取性别
     */
    public Integer getGender() {
        return gender;
    }

    /**
     * 获取类型
     */
    public Integer getC_type() {
        return c_type;
    }

    /**
     * 获取一级行业
     */
    public String getIndustry_l1_code() {
        return industry_l1_code;
    }

    /**
     * 获取二级行业
     */
    public String getIndustry_l2_code() {
        return industry_l2_code;
    }

    /**
     * 获取三级行业
     */
    public String getIndustry_l3_code() {
        return industry_l3_code;
    }

    /**
     * 获取四级行业
     */
    public String getIndustry_l4_code() {
        return industry_l4_code;
    }

    //用于数据请求之后的回调区分 不用传到接口
    @HttpIgnore
    private int originType;

    /**
     * Read back by the caller after the request to tell results apart; HttpIgnore keeps this field
     * out of the request parameters.
     */
    public SearchApi setOriginType(int originType) {
        this.originType = originType;
        return this;
    }

    public int getOriginType() {
        return originType;
    }

    public Integer getIsMobile() {
        return is_mobile;
    }

    public Integer getN_company_status() {
        return n_company_status;
    }

    @Override
    public String getApi() {
        return "/company_base/search";
    }
}
