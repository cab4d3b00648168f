/*
 * Checks for an app update at /version. Bean holds the content, version and pop_time, plus the
 * is_force and is_show flags, which showPop and forceShow turn into booleans.
 */
package com.zallalor.dsjsapp.net.api;

/**
 * 检测更新
 */
public final class UpdateApi extends BaseApi {

    @Override
    public String getApi() {
        return "/version";
    }

    public final static class Bean {

        private String content;
        private String version;
        private Integer pop_time;
        private Integer is_force;
        private Integer is_show;

        /**
         * True only when is_show is exactly 1; null, 0 or any other number gives false.
         */
        public boolean showPop() {
            return is_show != null && is_show == 1;
        }

        /**
         * Same rule for is_force: only 1 gives true, while null or any other number gives false.
         */
        public boolean forceShow() {
            return is_force != null && is_force == 1;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public Integer getPop_time() {
            return pop_time;
        }

        public void setPop_time(Integer pop_time) {
            this.pop_time = pop_time;
        }

        public Integer getIs_force() {
            return is_force;
        }

        public void setIs_force(Integer is_force) {
            this.is_force = is_force;
        }

        public Integer getIs_show() {
            return is_show;
        }

        public void setIs_show(Integer is_show) {
            this.is_show = is_show;
        }
    }
}
