package com.zallalor.dsjsapp.manager;

/**
 *    desc   : 用户信息管理（会员状态与手机号，由用户信息接口刷新）
 */
public class UserManager {

    /**
     * Set from a non-empty vip_at / svip_at of the user info; both false until the first fetch.
     */
    public boolean vip;
    public boolean svip;
    public String mobile;

    private UserManager() {
    }

    public static UserManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * VIP or SVIP both unlock the member features.
     */
    public boolean vipPower() {
        return vip || svip;
    }

    private static class SingletonHolder {
        private static final UserManager INSTANCE = new UserManager();
    }
}
