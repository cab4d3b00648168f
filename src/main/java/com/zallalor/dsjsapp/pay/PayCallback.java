/*
 * Reports a payment's order request start, its end, and the final payment result.
 */
package com.zallalor.dsjsapp.pay;

public interface PayCallback {

    void onPreRequest();

    void onRequestFinished(boolean success);

    void onPayFinish(boolean success);

}
