// Stand-in for Alipay (com.alipay.sdk.app.PayTask): no payment service here, so every payment answers
// resultStatus "6001" (the user cancelled: unpaid). Only a class among the tests, in this package, changes the next answer.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    static final String UNPAID = "6001";
    /** The resultStatus of the next payV2; later ones answer unpaid again. Guarded by PayTask.class. */
    static String sNextResult = UNPAID;

    public PayTask(Activity activity) {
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
