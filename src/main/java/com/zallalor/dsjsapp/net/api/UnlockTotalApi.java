/*
 * Requests the total count of unlock records at /user/mobile-log-count and adds no parameters of
 * its own.
 */
package com.zallalor.dsjsapp.net.api;

/**
 * 解锁记录总数
 */
public final class UnlockTotalApi extends ExportSearchApi {

    @Override
    public String getApi() {
        return "/user/mobile-log-count";
    }
}
