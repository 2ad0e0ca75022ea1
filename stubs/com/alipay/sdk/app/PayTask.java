// Stand-in for Alipay (com.alipay.sdk.app.PayTask): no payment service here, so every payment answers
// resultStatus "6001" (the user cancelled: unpaid). Only tests may change the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static final String UNPAID = "6001";
    private static String sNextResult = UNPAID;

    public PayTask(Activity activity) {
    }

    /** For tests only: the resultStatus of the next payV2 (e.g. "9000" = paid); later ones answer unpaid again. */
    public static synchronized void setNextResult(String resultStatus) {
        sNextResult = resultStatus;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        synchronized (PayTask.class) {
            result.put("resultStatus", sNextResult);
            sNextResult = UNPAID;
        }
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
