/*
 * Stand-in for com.alipay.sdk.app.PayTask (Alipay payment service, not served by any registry),
 * written from the app's call sites. No payment is possible here, so it never answers "paid":
 * payV2 returns a result map with resultStatus "6001" (cancelled), or "4000" (failed) when the
 * order string is empty, plus a memo saying why, and an empty result.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (orderInfo == null || orderInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("memo", "empty order info; nothing was paid");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "Alipay is not available in this build; nothing was paid");
        }
        result.put("result", "");
        return result;
    }
}
