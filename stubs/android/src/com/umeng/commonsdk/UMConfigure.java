// Stand-in for the Umeng analytics SDK (not served by any registry here): only the members the app calls.
package com.umeng.commonsdk;

import android.content.Context;

/** Analytics set-up: records nothing and sends nothing. */
public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void submitPolicyGrantResult(Context context, boolean granted) {
    }
}
