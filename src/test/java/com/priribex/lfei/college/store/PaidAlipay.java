/*
 * Robolectric shadow of the Alipay PayTask. Its constructor does nothing, and payV2 returns at
 * once with resultStatus "9000" and the order info echoed back as result, so the app's paid branch
 * runs without the real SDK.
 */
package com.priribex.lfei.college.store;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.HashMap;
import java.util.Map;

/** Test-only: makes the Alipay stand-in answer paid (resultStatus "9000"). Use with @Config(shadows = PaidAlipay.class, instrumentedPackages = "com.alipay.sdk"). */
@Implements(PayTask.class)
public class PaidAlipay {
    @Implementation
    protected void __constructor__(Activity activity) {
    }

    @Implementation
    protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("result", orderInfo);
        return result;
    }
}
