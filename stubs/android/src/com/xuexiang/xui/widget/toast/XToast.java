// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Toast;

/**
 * Toasts of five kinds (normal, info, success, warning, error), all handed to android.widget.Toast
 * as plain text toasts (the platform no longer shows custom toast views from the background, so
 * the kinds look alike). Returned unshown, as the callers call show(). With queueing off (the
 * app's setting) a new toast cancels the one before it.
 */
public final class XToast {
    private static Toast lastToast;

    private XToast() {
    }

    public static final class Config {
        private static final Config INSTANCE = new Config();
        private int alpha = 255;
        private Typeface typeface = Typeface.DEFAULT;
        private boolean allowQueue = true;
        private int gravity = -1;
        private int xOffset;
        private int yOffset;

        private Config() {
        }

        public static Config get() {
            return INSTANCE;
        }

        public Config setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public Config setToastTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Config setGravity(int gravity, int xOffset, int yOffset) {
            this.gravity = gravity;
            this.xOffset = xOffset;
            this.yOffset = yOffset;
            return this;
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }
    }

    public static Toast normal(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, int message) {
        return make(context, context.getText(message), Toast.LENGTH_SHORT);
    }

    public static Toast normal(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast normal(Context context, int message, int duration) {
        return make(context, context.getText(message), duration);
    }

    public static Toast info(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, int message) {
        return make(context, context.getText(message), Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast info(Context context, int message, int duration) {
        return make(context, context.getText(message), duration);
    }

    public static Toast success(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, int message) {
        return make(context, context.getText(message), Toast.LENGTH_SHORT);
    }

    public static Toast success(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast success(Context context, int message, int duration) {
        return make(context, context.getText(message), duration);
    }

    public static Toast warning(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, int message) {
        return make(context, context.getText(message), Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast warning(Context context, int message, int duration) {
        return make(context, context.getText(message), duration);
    }

    public static Toast error(Context context, CharSequence message) {
        return make(context, message, Toast.LENGTH_LONG);
    }

    public static Toast error(Context context, int message) {
        return make(context, context.getText(message), Toast.LENGTH_LONG);
    }

    public static Toast error(Context context, CharSequence message, int duration) {
        return make(context, message, duration);
    }

    public static Toast error(Context context, int message, int duration) {
        return make(context, context.getText(message), duration);
    }

    private static synchronized Toast make(Context context, CharSequence message, int duration) {
        Toast toast = Toast.makeText(context, message, duration);
        if (Config.get().gravity != -1) {
            toast.setGravity(Config.get().gravity, Config.get().xOffset, Config.get().yOffset);
        }
        if (!Config.get().allowQueue && lastToast != null) {
            lastToast.cancel();
        }
        lastToast = toast;
        return toast;
    }
}
