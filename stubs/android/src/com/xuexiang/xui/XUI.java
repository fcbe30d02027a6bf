// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

/** Holds the application context for the XUI widgets and toasts. */
public final class XUI {
    private static volatile Application application;
    private static volatile boolean debug;

    private XUI() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static void debug(boolean isDebug) {
        debug = isDebug;
    }

    /**
     * The context given to init; before init, the running application (found through
     * ActivityThread), else IllegalStateException.
     */
    public static Context getContext() {
        Application app = application;
        if (app == null) {
            try {
                app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException | RuntimeException e) {
                app = null;
            }
        }
        if (app == null) {
            throw new IllegalStateException("XUI.init(application) has not been called");
        }
        return app;
    }

    public static Typeface getDefaultTypeface() {
        return Typeface.DEFAULT;
    }
}
