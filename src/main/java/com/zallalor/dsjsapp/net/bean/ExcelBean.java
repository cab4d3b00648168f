package com.zallalor.dsjsapp.net.bean;

/**
 * One row of an exported Excel sheet, in column order name, address, mobile, more.
 */
public class ExcelBean {
    private final String name;
    private final String address;
    private final String mobile;
    private final String more;

    public ExcelBean(String name, String address, String mobile, String more) {
        this.name = name;
        this.address = address;
        this.mobile = mobile;
        this.more = more;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMore() {
        return more;
    }
}
