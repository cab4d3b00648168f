// Stand-in for Alipay's PayTask (billing; not the real SDK), written from this app's call. It
// never takes a payment: payV2 answers "6001" (cancelled by the user) unless a test has called
// PayTask.setStandInResultStatus(..) to choose the answer. Only tests call that method; a test
// that sets it resets it with setStandInResultStatus(null).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs a payment for an order string and answers with Alipay's result map: "resultStatus",
 * "memo" and "result".
 */
public class PayTask {

    private static final String CANCELLED = "6001";

    private static volatile String standInResultStatus = CANCELLED;

    public PayTask(Activity activity) {
    }

    /**
     * Test hook: the resultStatus later payV2 calls answer; null restores "6001".
     */
    public static void setStandInResultStatus(String resultStatus) {
        standInResultStatus = resultStatus == null ? CANCELLED : resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String resultStatus = standInResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatus);
        result.put("memo", CANCELLED.equals(resultStatus) ? "用户取消" : "");
        result.put("result", "");
        return result;
    }
}
