package com.zallalor.dsjsapp.net.bean;

/**
 * One order row. Some getters return display text rather than the raw field, like CustomizedBean.
 */
public class OrderBean {
    private String order_no;
    private String meal_name;
    private String price;
    private String created_at;
    // app_wechat / app_ali
    private String pay_source;
    // 0 未支付 1 已支付
    private Integer status;

    public String getOrderId() {
        return order_no;
    }

    public String getMeal_name() {
        return meal_name;
    }

    public String getPrice() {
        return price;
    }

    public String getOrderTime() {
        return created_at;
    }

    /**
     * Label of pay_source; an unknown or missing source gives "".
     */
    public String getPayType() {
        if ("app_wechat".equals(pay_source)) return "微信支付";
        if ("app_ali".equals(pay_source)) return "支付宝";
        return "";
    }

    /**
     * Only status 1 reads as paid; null or any other value is "未支付".
     */
    public String getStatus() {
        return status != null && status == 1 ? "已支付" : "未支付";
    }
}
