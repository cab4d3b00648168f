/*
 * Export request whose filters arrive as plain strings and numbers instead of tree nodes. All
 * setters return this for chaining. Gender and company type are stored only when positive. The
 * area and industry setters overwrite all of their fields together.
 */
package com.zallalor.dsjsapp.net.api;

public final class ExportDataApi extends ExportEmailApi {

    private String company_name, province_short, city, distract, industry_l1_code, industry_l2_code, industry_l3_code, industry_l4_code, num, accept_email;
    /**
     * Boxed Integers let these filters stay null until a setter assigns them.
     */
    private Integer n_company_status, is_mobile, type, gender, c_type;

    public ExportDataApi setCompanyName(String company_name) {
        this.company_name = company_name;
        return this;
    }

    public ExportDataApi setAcceptEmail(String accept_email) {
        this.accept_email = accept_email;
        return this;
    }

    public ExportDataApi setNum(String num) {
        this.num = num;
        return this;
    }

    public ExportDataApi setIsMobile(Integer is_mobile) {
        this.is_mobile = is_mobile;
        return this;
    }

    public ExportDataApi setNCompanyStatus(Integer n_company_status) {
        this.n_company_status = n_company_status;
        return this;
    }

    public ExportDataApi setGender(Integer gender) {
        // A null or non-positive gender is ignored and the field keeps its earlier value:
        // setGender(0) changes nothing, while setGender(2) stores 2.
        if (gender != null && gender > 0) {
            this.gender = gender;
        }
        return this;
    }

    public ExportDataApi setCType(Integer c_type) {
        // Uses the same rule as gender: only values above zero are stored.
        if (c_type != null && c_type > 0) {
            this.c_type = c_type;
        }
        return this;
    }

    public ExportDataApi setType(Integer type) {
        this.type = type;
        return this;
    }

    public ExportDataApi setArea(String province_short, String city, String distract) {
        // All three fields are overwritten, with null as well, unlike ExportApi.setArea, which
        // skips null nodes.
        this.province_short = province_short;
        this.city = city;
        this.distract = distract;
        return this;
    }
    public ExportDataApi setIndustry(String industry_l1_code, String industry_l2_code, String industry_l3_code, String industry_l4_code) {
        // All four codes are replaced together, so passing null clears a level that was set
        // before.
        this.industry_l1_code = industry_l1_code;
        this.industry_l2_code = industry_l2_code;
        this.industry_l3_code = industry_l3_code;
        this.industry_l4_code = industry_l4_code;
        return this;
    }

    @Override
    public String getApi() {
        return "/order/to-export";
    }
}
