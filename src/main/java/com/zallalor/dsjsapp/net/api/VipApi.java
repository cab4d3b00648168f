/*
 * Requests the VIP type list from /vip/list; Bean holds two public lists of VipTypeBean, named vip
 * and svip.
 */
package com.zallalor.dsjsapp.net.api;

import com.zallalor.dsjsapp.net.bean.VipTypeBean;

import java.util.List;

/**
 * VIP类型列表
 */
public final class VipApi extends BaseApi {

    @Override
    public String getApi() {
        return "/vip/list";
    }

    public static final class Bean {
        public List<VipTypeBean> vip;
        public List<VipTypeBean> svip;
    }
}
