/*
 * Feedback request that carries one content string.
 */
package com.zallalor.dsjsapp.net.api;

/**
 *    desc   : 我的 意见反馈
 */
public final class FeedbackApi extends BaseApi {

    private String content;

    /**
     * Returns this for chaining; the content is not checked here.
     */
    public FeedbackApi setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public String getApi() {
        return "/user/report";
    }
}
