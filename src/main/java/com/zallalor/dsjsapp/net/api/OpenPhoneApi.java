/*
 * Request to unlock a company's phone number by id and company id. The nested Bean holds the
 * mobile number that comes back.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 企业的电话信息
 */
public final class OpenPhoneApi extends BaseApi {

    /**
     * The id is a boxed Long, so it stays null unless set.
     */
    private Long id;
    private String company_id;

    public OpenPhoneApi setId(Long id) {
        this.id = id;
        return this;
    }

    public OpenPhoneApi setCompanyId(String company_id) {
        this.company_id = company_id;
        return this;
    }

    @Override
    public String getApi() {
        return "/user/unlock-mobile";
    }

    /**
     * Plain holder for the single mobile value read from the reply.
     */
    public final static class Bean {
        private String mobile;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }
}
