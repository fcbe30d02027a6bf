// Stand-in for the Alipay / mPaaS real-person verify SDK (not served by any registry here): only the members the app calls.
package com.alipay.mobile.android.verify.sdk;

import android.content.Context;

/** Records the user's privacy consent (nothing else reads it here). */
public final class MPVerifyService {
    private static volatile boolean userAgreedPrivacyPolicy;

    private MPVerifyService() {
    }

    public static void markUserAgreedPrivacyPolicy(Context context) {
        userAgreedPrivacyPolicy = true;
    }
}
