/*
 * Holds one customized export record and maps its raw fields to display text: the type code to a
 * label, the status to a success flag, and num to a formatted total string.
 */
package com.zallalor.dsjsapp.net.bean;

import com.blankj.utilcode.util.StringUtils;
import com.zallalor.dsjsapp.R;

public class CustomizedBean {
    private String num;
    private String keyword;
    private String created_at;
    private Integer status;
    private Integer type;

    /**
     * Codes 2 to 5 each have their own label; null and any other code share the fallback label.
     */
    public String getType() {
        if (type == null) return "未知";
        if (type == 2) return "列表检索";
        if (type == 3) return "高端客源";
        if (type == 4) return "性别客源";
        if (type == 5) return "解锁记录";
        return "未知";
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * Only status 2 counts as success; null gives false.
     */
    public boolean isSuccess(){
        return status!=null && status==2;
    }
    /**
     * Formats num into the company_total string resource for display, while getExportNum returns
     * the raw value.
     */
    public String getNum() {
        return String.format(StringUtils.getString(R.string.company_total),num);
    }
    public String getExportNum(){
        return num;
    }

    /**
     * getTitle and getTime return keyword and created_at under display-oriented names.
     */
    public String getTitle() {
        return keyword;
    }

    public String getTime() {
        return created_at;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public static class Bean{

        private String company_name;

        public String getCompany_name() {
            return company_name;
        }

        public void setCompany_name(String company_name) {
            this.company_name = company_name;
        }
    }
}
