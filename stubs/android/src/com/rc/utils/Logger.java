// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.utils;

import android.util.Log;

/** The SDK's log, to android.util.Log under tag "rc"; the varargs forms are String.format patterns. */
public final class Logger {
    private static final String TAG = "rc";

    private Logger() {
    }

    public static void i(String message) {
        Log.i(TAG, String.valueOf(message));
    }

    public static void d(String format, Object... args) {
        Log.d(TAG, format(format, args));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, format(format, args));
    }

    private static String format(String format, Object... args) {
        if (format == null) {
            return "null";
        }
        try {
            return args == null || args.length == 0 ? format : String.format(format, args);
        } catch (RuntimeException e) {
            return format;
        }
    }
}
