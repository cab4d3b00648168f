package com.zallalor.dsjsapp.net.bean;

/**
 * User info. A non-empty vip_at / svip_at (the expiry text) means the user holds that level.
 */
public class UserBean {
    private Long id;
    private String nickname;
    private String mobile;
    private String head_img;
    private String vip_at;
    private String svip_at;
    // 剩余导出次数
    private String left_export_count;

    /**
     * Display text of the user id, e.g. "ID：10001". A null id gives "".
     */
    public String getIdStr() {
        return id == null ? "" : "ID：" + id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHead_img() {
        return head_img;
    }

    public String getVip_at() {
        return vip_at;
    }

    public String getSvip_at() {
        return svip_at;
    }

    public String getLeft_export_count() {
        return left_export_count;
    }
}
