/*
 * Describes the WeChat app-pay order request, with the plan in meal_id and the order kind in
 * order_type set through chaining setters. The nested Bean is the reply whose fields fill a WeChat
 * PayReq.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 微信支付
 */
public final class PayWechatApi extends BasePayApi {

    /**
     * meal_id stays null until set; order_type defaults to 0.
     */
    private Long meal_id;
    private int order_type;

    /**
     * Returns this so setOrderType can follow in the same chain; passing null leaves the plan
     * unset.
     */
    public PayWechatApi setMealId(Long meal_id) {
        this.meal_id = meal_id;
        return this;
    }

    public PayWechatApi setOrderType(int order_type) {
        this.order_type = order_type;
        return this;
    }

    @Override
    public String getApi() {
        return "/order/app-wechat-pay";
    }

    /**
     * Order reply of every pay endpoint: the WeChat PayReq values, or payString for Alipay.
     */
    public static final class Bean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * Kept as the text the reply carries and handed on as a string, not parsed into a number.
         */
        private String timestamp;
        private String sign;
        private String payString;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }

        public String getPayString() {
            return payString;
        }
    }
}
