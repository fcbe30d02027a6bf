// Stand-in for the Alipay / mPaaS real-person verify SDK (not served by any registry here): only the members the app calls.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

/** Receives the verify outcome; the map holds "resultStatus" (9000 passed, 6001 cancelled, ...). */
public interface ICallback {
    void onResponse(Map<String, String> response);
}
