/*
 * Requests a config value from /config by the key given to setKey. Bean is the result holder, with
 * one String field per config entry, read and written through plain getters and setters. Every
 * entry is held as a String, including the prices and limits, so callers must parse the numbers
 * themselves.
 */
package com.zallalor.dsjsapp.net.api;

/**
 * 获取提示
 */
public final class TipApi extends BaseApi {

    private String key;

    public TipApi setKey(String key) {
        this.key = key;
        return this;
    }

    @Override
    public String getApi() {
        return "/config";
    }

    /**
     * Each field is a nullable String and stays null until its setter runs; the accessor names
     * repeat the upper-case field names exactly.
     */
    public static final class Bean {
        private String USER_TOKEN;
        private String HOME_PLACEHOLDER;
        private String DATA_MADE_PRICE;
        private String DATA_MADE_LIMIT;
        private String DATA_MADE_LIMIT_MAX;
        private String VIP_MONTH_LIMIT_MAX;
        private String SVIP_MONTH_LIMIT_MAX;

        public String getUSER_TOKEN() {
            return USER_TOKEN;
        }

        public void setUSER_TOKEN(String USER_TOKEN) {
            this.USER_TOKEN = USER_TOKEN;
        }

        public String getHOME_PLACEHOLDER() {
            return HOME_PLACEHOLDER;
        }

        public void setHOME_PLACEHOLDER(String HOME_PLACEHOLDER) {
            this.HOME_PLACEHOLDER = HOME_PLACEHOLDER;
        }

        public String getDATA_MADE_PRICE() {
            return DATA_MADE_PRICE;
        }

        public void setDATA_MADE_PRICE(String DATA_MADE_PRICE) {
            this.DATA_MADE_PRICE = DATA_MADE_PRICE;
        }

        public String getDATA_MADE_LIMIT() {
            return DATA_MADE_LIMIT;
        }

        public void setDATA_MADE_LIMIT(String DATA_MADE_LIMIT) {
            this.DATA_MADE_LIMIT = DATA_MADE_LIMIT;
        }

        public String getDATA_MADE_LIMIT_MAX() {
            return DATA_MADE_LIMIT_MAX;
        }

        public void setDATA_MADE_LIMIT_MAX(String DATA_MADE_LIMIT_MAX) {
            this.DATA_MADE_LIMIT_MAX = DATA_MADE_LIMIT_MAX;
        }

        public String getVIP_MONTH_LIMIT_MAX() {
            return VIP_MONTH_LIMIT_MAX;
        }

        public void setVIP_MONTH_LIMIT_MAX(String VIP_MONTH_LIMIT_MAX) {
            this.VIP_MONTH_LIMIT_MAX = VIP_MONTH_LIMIT_MAX;
        }

        public String getSVIP_MONTH_LIMIT_MAX() {
            return SVIP_MONTH_LIMIT_MAX;
        }

        public void setSVIP_MONTH_LIMIT_MAX(String SVIP_MONTH_LIMIT_MAX) {
            this.SVIP_MONTH_LIMIT_MAX = SVIP_MONTH_LIMIT_MAX;
        }

        /**
         * Has no field of its own: it returns the same VIP_MONTH_LIMIT_MAX value that
         * getVIP_MONTH_LIMIT_MAX returns.
         */
        public String getVIP_MONTH_TXL_LIMIT_MAX() {
            return VIP_MONTH_LIMIT_MAX;
        }

        /**
         * Likewise returns SVIP_MONTH_LIMIT_MAX, the same value getSVIP_MONTH_LIMIT_MAX returns.
         */
        public String getSVIP_MONTH_TXL_LIMIT_MAX() {
            return SVIP_MONTH_LIMIT_MAX;
        }
    }
}
