/*
 * Export request identified only by a num value, plus the address to send the export to.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 数据导出
 */
public final class ExportUnlockDataApi extends ExportEmailApi {

    /**
     * Both fields stay null until their setters run.
     */
    private String num, accept_email;

    public ExportUnlockDataApi setAcceptEmail(String accept_email) {
        this.accept_email = accept_email;
        return this;
    }

    public ExportUnlockDataApi setNum(String num) {
        this.num = num;
        return this;
    }

    @Override
    public String getApi() {
        return "/order/to-export-lock";
    }
}
