package com.zallalor.dsjsapp.net.api;

import java.io.Serializable;

/**
 *    desc   : 数据导出
 */
public abstract class ExportSearchApi extends BaseApi implements Serializable {

}
