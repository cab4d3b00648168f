package com.zallalor.dsjsapp.pay;

import java.util.Map;

/**
 * Result map of the Alipay SDK's PayTask.payV2. resultStatus "9000" means paid.
 */
public class PayResult {

    private final String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
