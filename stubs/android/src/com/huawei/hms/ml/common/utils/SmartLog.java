// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.ml.common.utils;

import android.util.Log;

public final class SmartLog {
    private SmartLog() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
