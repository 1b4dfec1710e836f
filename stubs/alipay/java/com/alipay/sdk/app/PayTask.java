// Stand-in for the Alipay SDK (com.alipay.sdk, not served by the registry): paying an order. No Alipay
// is reachable here, so every payment ends as if the user left the cashier: resultStatus 6001
// ("用户中途取消"), the order stays unpaid. The answer comes at once, on the calling thread.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String STATUS_CANCELLED = "6001";
    private static final String MEMO = "用户中途取消";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", STATUS_CANCELLED);
        result.put("result", "");
        result.put("memo", MEMO);
        return result;
    }
}
