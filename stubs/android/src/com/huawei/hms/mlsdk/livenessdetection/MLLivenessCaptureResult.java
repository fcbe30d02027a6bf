// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

import android.graphics.Bitmap;

/** A finished liveness check: whether it judged the face live, and the captured picture. */
public class MLLivenessCaptureResult {
    private final Bitmap bitmap;
    private final boolean live;

    public MLLivenessCaptureResult(Bitmap bitmap, boolean live) {
        this.bitmap = bitmap;
        this.live = live;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isLive() {
        return live;
    }

    @Override
    public String toString() {
        return "MLLivenessCaptureResult{isLive=" + live + ", bitmap=" + (bitmap == null ? "null" : bitmap.getWidth() + "x" + bitmap.getHeight()) + "}";
    }
}
