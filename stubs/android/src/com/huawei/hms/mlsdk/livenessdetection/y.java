// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

import android.app.Activity;

/** The detection screen's callback: hands the outcome to MLLivenessCapture and closes the screen. */
public final class y implements MLLivenessDetectCallback {
    private final Activity activity;

    public y(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(MLLivenessCaptureResult result) {
        MLLivenessCapture.getInstance().b(result);
        activity.finish();
    }

    @Override
    public void onError(int errorCode) {
        MLLivenessCapture.getInstance().a(errorCode);
        activity.finish();
    }
}
