/*
 * Paid export request carrying a company name, area, up to four industry levels, a count, a
 * payment source and an email. All setters return this for chaining. setArea and setIndustry take
 * tree nodes and keep only their pinyin, name or code.
 */
package com.zallalor.dsjsapp.net.api;

import com.zallalor.dsjsapp.net.bean.NodeBean;
import com.zallalor.dsjsapp.ui.search.ResultActivity;

/**
 *    desc   : 数据导出
 */
public final class ExportApi extends BasePayApi {

    private String company_name, province_short, city, distract, industry_l1_code, industry_l2_code, industry_l3_code, industry_l4_code, num, pay_source, accept_email;

    public ExportApi setAccept_email(String accept_email) {
        this.accept_email = accept_email;
        return this;
    }

    public ExportApi setNum(String num) {
        this.num = num;
        return this;
    }

    public ExportApi setPay_source(int pay_source) {
        // Only 1 maps to "app_wechat"; any other value, such as 0 or 2, gives "app_ali".
        this.pay_source = pay_source == 1 ? "app_wechat" : "app_ali";
        return this;
    }

    public ExportApi setCompany_name(String company_name) {
        this.company_name = company_name;
        return this;
    }

    public ExportApi setArea(NodeBean province, NodeBean city, NodeBean distract) {
        // A null node leaves the matching field as it was. A province whose id equals
        // CONDITION_ALL clears province_short, and a null id falls through to using the pinyin.
        if (province != null) {
            if (province.getId() != null && province.getId() == ResultActivity.CONDITION_ALL) {
                province_short = null;
            } else {
                province_short = province.getPinyin();
            }
        }
        if (city != null) {
            // City and district keep the node's name, whereas the province keeps its pinyin.
            this.city = city.getName();
        }
        if (distract != null) {
            this.distract = distract.getName();
        }
        return this;
    }
    public ExportApi setIndustry(NodeBean industry_l1, NodeBean industry_l2, NodeBean industry_l3, NodeBean industry_l4) {
        // Each level is set on its own, so a deeper level can be set without a shallower one. A
        // null argument keeps the earlier code.
        if (industry_l1 != null) {
            industry_l1_code = industry_l1.getCode();
        }
        if (industry_l2 != null) {
            industry_l2_code = industry_l2.getCode();
        }
        if (industry_l3 != null) {
            industry_l3_code = industry_l3.getCode();
        }
        if (industry_l4 != null) {
            industry_l4_code = industry_l4.getCode();
        }
        return this;
    }

    @Override
    public String getApi() {
        return "/order/data-made-order";
    }
}
