// Stand-in for the Alipay SDK (not served by any registry here): only the members the app calls.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Answers authV2 at once (no Alipay app, no network) with the SDK's result map: keys
 * "resultStatus", "result" and "memo", where "result" is the '&'-joined reply
 * (success, result_code, auth_code, and the app_id / target_id echoed from authInfo).
 * Outcome from Java system properties read at call time:
 * standin.alipay.resultStatus (default "9000"; e.g. "6001" = user cancelled),
 * standin.alipay.resultCode (default "200"), standin.alipay.authCode (default "standin-auth-code").
 * Any status other than 9000 gives an empty "result".
 */
public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String status = System.getProperty("standin.alipay.resultStatus", "9000");
        Map<String, String> out = new HashMap<>();
        out.put("resultStatus", status);
        out.put("memo", "");
        if (!"9000".equals(status)) {
            out.put("result", "");
            return out;
        }
        String resultCode = System.getProperty("standin.alipay.resultCode", "200");
        StringBuilder result = new StringBuilder();
        result.append("success=").append("200".equals(resultCode));
        result.append("&result_code=").append(resultCode);
        String appId = param(authInfo, "app_id");
        if (appId != null) {
            result.append("&app_id=").append(appId);
        }
        result.append("&auth_code=").append(System.getProperty("standin.alipay.authCode", "standin-auth-code"));
        String targetId = param(authInfo, "target_id");
        if (targetId != null) {
            result.append("&target_id=").append(targetId);
        }
        out.put("result", result.toString());
        return out;
    }

    private static String param(String query, String key) {
        if (query == null) {
            return null;
        }
        for (String part : query.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0 && part.substring(0, eq).equals(key)) {
                String value = part.substring(eq + 1);
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }
}
