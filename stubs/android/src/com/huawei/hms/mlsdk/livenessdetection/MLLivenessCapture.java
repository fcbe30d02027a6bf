// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

/**
 * startDetect opens no camera: it answers the callback once, on the main thread, from the Java
 * system property standin.liveness.result read at call time: unset or "success" gives
 * onSuccess with a live result carrying a blank 64x64 picture (there is no camera image); a number
 * gives onFailure with that error code. a(int) is the detection screen reporting an error code
 * (11403 = user went back) to the pending callback; a() gives the detection options for that
 * screen.
 */
public final class MLLivenessCapture {
    private static final MLLivenessCapture INSTANCE = new MLLivenessCapture();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Config config = new Config();
    private Callback pending;

    public interface Callback {
        void onSuccess(MLLivenessCaptureResult result);

        void onFailure(int errorCode);
    }

    /** The detection options handed to {@link MLLivenessDetectView.Builder#setOptions(long)}. */
    public static final class Config {
        private long options;

        public long a() {
            return options;
        }
    }

    private MLLivenessCapture() {
    }

    public static MLLivenessCapture getInstance() {
        return INSTANCE;
    }

    public void startDetect(Activity activity, final Callback callback) {
        pending = callback;
        final String setting = System.getProperty("standin.liveness.result", "success").trim();
        main.post(new Runnable() {
            @Override
            public void run() {
                if (setting.isEmpty() || "success".equalsIgnoreCase(setting)) {
                    b(new MLLivenessCaptureResult(blankPicture(), true));
                } else {
                    int code;
                    try {
                        code = Integer.parseInt(setting);
                    } catch (NumberFormatException e) {
                        code = -1;
                    }
                    a(code);
                }
            }
        });
    }

    public Config a() {
        return config;
    }

    /** Reports a failure code to the pending callback, once. */
    public void a(int errorCode) {
        Callback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onFailure(errorCode);
        }
    }

    /** Reports a finished capture to the pending callback, once. */
    public void b(MLLivenessCaptureResult result) {
        Callback callback = pending;
        pending = null;
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    private static Bitmap blankPicture() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.LTGRAY);
        return bitmap;
    }
}
