/*
 * Industry request whose only value, parent_code, is set through a chaining setter.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 行业
 */
public final class IndustryApi extends BaseApi {

    private String parent_code;

    /**
     * Returns this so that calls can be chained.
     */
    public IndustryApi setParentCode(String parent_code) {
        this.parent_code = parent_code;
        return this;
    }

    @Override
    public String getApi() {
        return "/company_base/industry";
    }
}
