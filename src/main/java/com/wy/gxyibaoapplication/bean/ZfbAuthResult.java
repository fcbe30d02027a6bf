package com.wy.gxyibaoapplication.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝授权结果: the map AuthTask.authV2 returns ("resultStatus", "result", "memo"), with the
 * '&'-joined "result" split into its result_code, auth_code and alipay_open_id.
 * resultStatus 9000 with resultCode 200 means the authCode is valid.
 */
public class ZfbAuthResult {
    private String resultStatus;
    private String result;
    private String memo;
    private String resultCode;
    private String authCode;
    private String alipayOpenId;

    /**
     * @param rawResult      the map from AuthTask.authV2
     * @param removeBrackets strip the quotes the SDK may put around each value
     */
    public ZfbAuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
        if (TextUtils.isEmpty(result)) {
            return;
        }
        for (String value : result.split("&")) {
            if (value.startsWith("alipay_open_id")) {
                alipayOpenId = removeBrackets(getValue("alipay_open_id=", value), removeBrackets);
            } else if (value.startsWith("auth_code")) {
                authCode = removeBrackets(getValue("auth_code=", value), removeBrackets);
            } else if (value.startsWith("result_code")) {
                resultCode = removeBrackets(getValue("result_code=", value), removeBrackets);
            }
        }
    }

    private String removeBrackets(String str, boolean remove) {
        if (remove && !TextUtils.isEmpty(str)) {
            if (str.startsWith("\"")) {
                str = str.replaceFirst("\"", "");
            }
            if (str.endsWith("\"")) {
                str = str.substring(0, str.length() - 1);
            }
        }
        return str;
    }

    private String getValue(String header, String data) {
        return data.substring(header.length());
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getAlipayOpenId() {
        return alipayOpenId;
    }

    @Override
    public String toString() {
        return "authCode={" + authCode + "}; resultStatus={" + resultStatus + "}; memo={" + memo
                + "}; result={" + result + "}";
    }
}
