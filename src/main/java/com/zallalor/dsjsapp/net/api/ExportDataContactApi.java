/*
 * Contact-export request with the same filters as ExportDataApi but no email field. All setters
 * return this for chaining. Gender and company type are stored only when positive.
 */
package com.zallalor.dsjsapp.net.api;

public final class ExportDataContactApi extends ExportEmailApi {

    private String company_name, province_short, city, distract, industry_l1_code, industry_l2_code, industry_l3_code, industry_l4_code, num;
    /**
     * These stay null until set, because the wrapper types default to null.
     */
    private Integer n_company_status, is_mobile, type, gender, c_type;
    public ExportDataContactApi setCompanyName(String company_name) {
        this.company_name = company_name;
        return this;
    }

    public ExportDataContactApi setNum(String num) {
        this.num = num;
        return this;
    }

    public ExportDataContactApi setIsMobile(Integer is_mobile) {
        this.is_mobile = is_mobile;
        return this;
    }

    public ExportDataContactApi setNCompanyStatus(Integer n_company_status) {
        this.n_company_status = n_company_status;
        return this;
    }

    public ExportDataContactApi setGender(Integer gender) {
        // A null, zero or negative value leaves the field unchanged; for example, after
        // setGender(1) a later setGender(0) keeps 1.
        if (gender != null && gender > 0) {
            this.gender = gender;
        }
        return this;
    }

    public ExportDataContactApi setCType(Integer c_type) {
        // Only positive values are stored, just as for gender.
        if (c_type != null && c_type > 0) {
            this.c_type = c_type;
        }
        return this;
    }

    public ExportDataContactApi setType(Integer type) {
        this.type = type;
        return this;
    }

    public ExportDataContactApi setArea(String province_short, String city, String distract) {
        // This overwrites every area field each call, null included.
        this.province_short = province_short;
        this.city = city;
        this.distract = distract;
        return this;
    }
    public ExportDataContactApi setIndustry(String industry_l1_code, String industry_l2_code, String industry_l3_code, String industry_l4_code) {
        // All four industry codes are replaced at once.
        this.industry_l1_code = industry_l1_code;
        this.industry_l2_code = industry_l2_code;
        this.industry_l3_code = industry_l3_code;
        this.industry_l4_code = industry_l4_code;
        return this;
    }

    @Override
    public String getApi() {
        return "/order/to-export-txl";
    }
}
