package com.zallalor.dsjsapp.net.api;

/**
 *    ExportEmailApi 数据导出
 */
public abstract class ExportEmailApi extends BaseApi {
}
