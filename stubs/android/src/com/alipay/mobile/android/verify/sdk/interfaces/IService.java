// Stand-in for the Alipay / mPaaS real-person verify SDK (not served by any registry here): only the members the app calls.
package com.alipay.mobile.android.verify.sdk.interfaces;

import android.content.Context;

import java.util.Map;

/** The verify service as the app uses it; see {@link com.alipay.mobile.android.verify.sdk.ServiceFactory}. */
public interface IService {
    String getBizCode(Context context);

    void startService(Context context, Map<String, ?> request, ICallback callback);

    void startService(Map<String, ?> request, boolean showLoading, ICallback callback);
}
