/*
 * Contact-export request that carries only a num value, set through a chaining setter.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 数据导出
 */
public final class ExportUnlockDataContactApi extends ExportEmailApi {

    private String num;

    public ExportUnlockDataContactApi setNum(String num) {
        this.num = num;
        return this;
    }

    @Override
    public String getApi() {
        return "/order/to-export-lock-txl";
    }
}
