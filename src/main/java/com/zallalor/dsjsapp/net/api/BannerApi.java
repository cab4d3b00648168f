/*
 * Names the banner endpoint path and describes each item of its reply: the image to show, the tap
 * action in type, the link used with it, and the title.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 首页轮播图
 */
public final class BannerApi extends BaseApi {

    @Override
    public String getApi() {
        return "/banner";
    }

    public static final class Bean {
        private String img_url;
        /**
         * 0 只展示 1 打开链接 2 打开会员页；primitive, so a missing value reads as 0.
         */
        private int type;
        /**
         * Only meaningful when type is 1, the open-link action.
         */
        private String link_url;
        private String title;

        public String getImg_url() {
            return img_url;
        }

        public int getType() {
            return type;
        }

        public String getLink_url() {
            return link_url;
        }

        public String getTitle() {
            return title;
        }
    }
}
