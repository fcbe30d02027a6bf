// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Posted while in multi-window mode: holds the check until the window is full-screen again. */
public final class z implements Runnable {
    private final Activity activity;

    public z(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        View container = activity.findViewById(R.id.IDpreview_view);
        if (container instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) container;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof MLLivenessDetectView) {
                    ((MLLivenessDetectView) group.getChildAt(i)).onPause();
                }
            }
        }
    }
}
