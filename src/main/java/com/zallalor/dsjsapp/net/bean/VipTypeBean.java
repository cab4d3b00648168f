/*
 * Holds one membership plan from the server, with its price, original price, optional corner label
 * and introduction, plus a selected flag kept only on the client.
 */
package com.zallalor.dsjsapp.net.bean;

/**
 * One VIP / SVIP plan. selected is client-only state, so Gson leaves it alone.
 */
public class VipTypeBean {
    private Long id;
    private String name;
    private String price;
    private String origin_price;
    // 角标文字，可为空
    private String label;
    private String introduction;
    private transient boolean selected;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public String getLabel() {
        return label;
    }

    public String getIntroduction() {
        return introduction;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Because the field is transient, every freshly parsed plan starts with it false and it is
     * never sent back.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
