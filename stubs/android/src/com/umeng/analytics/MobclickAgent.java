// Stand-in for the Umeng analytics SDK (not served by any registry here): only the members the app calls.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/** Page and event statistics: records nothing and sends nothing. */
public final class MobclickAgent {
    public enum PageMode {
        AUTO,
        MANUAL
    }

    private MobclickAgent() {
    }

    public static void setPageCollectionMode(PageMode mode) {
    }

    public static void onPageStart(String viewName) {
    }

    public static void onPageEnd(String viewName) {
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
    }

    public static void onKillProcess(Context context) {
    }
}
