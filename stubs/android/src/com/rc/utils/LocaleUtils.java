// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.utils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** A formatter for the pattern that does not depend on the device language. */
    public static SimpleDateFormat createSimpleDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US);
    }
}
