package com.zallalor.dsjsapp.net.api;

/**
 * 解锁记录
 */
public final class UnlockApi extends ExportSearchApi {

    //请求数量，每页显示的数量
    private int per_page = 10;
    //页码
    private int page;
    //null=全部 其余为时间段类型
    private Integer time_type;

    /**
     * 时间段
     *
     * @param type 0是 全部 1是一天 2是一个月
     */
    public UnlockApi setType(int type) {
        // 0 becomes null, so "all" sends no time filter. Any other value, even outside 1 and 2, is
        // passed through unchanged.
        time_type = type == 0 ? null : type;
        return this;
    }

    /**
     * 设置页码
     *
     * @param page 页码
     */
    public UnlockApi setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public String getApi() {
        return "/user/mobile-log";
    }
}
