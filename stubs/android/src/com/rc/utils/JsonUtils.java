// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.utils;

import android.util.Log;

public final class JsonUtils {
    private JsonUtils() {
    }

    /** Logs a JSON report (debug log, tag "rc"). */
    public static void printJson(String json) {
        Log.d("rc", String.valueOf(json));
    }
}
