// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The detection view of LivenessDetectActivity. There is no camera: it outlines the face frame,
 * and when resumed it ends the check with the outcome of {@link MLLivenessCapture} (same
 * standin.liveness.result setting), reported to its callback.
 */
public class MLLivenessDetectView extends FrameLayout {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Rect faceFrame;
    private MLLivenessDetectCallback callback;
    private boolean done;
    private final Runnable finish = new Runnable() {
        @Override
        public void run() {
            finishCheck();
        }
    };

    public MLLivenessDetectView(Context context) {
        super(context);
        setWillNotDraw(false);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(4f);
        framePaint.setColor(Color.WHITE);
    }

    public static class Builder {
        private Context context;
        private long options;
        private Rect faceFrame;
        private MLLivenessDetectCallback callback;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setOptions(long options) {
            this.options = options;
            return this;
        }

        public Builder setFaceFrameRect(Rect rect) {
            this.faceFrame = rect;
            return this;
        }

        public Builder setDetectCallback(MLLivenessDetectCallback callback) {
            this.callback = callback;
            return this;
        }

        public MLLivenessDetectView build() {
            MLLivenessDetectView view = new MLLivenessDetectView(context);
            view.faceFrame = faceFrame;
            view.callback = callback;
            return view;
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        if (done) {
            return;
        }
        removeCallbacks(finish);
        postDelayed(finish, 500L);
    }

    public void onPause() {
        removeCallbacks(finish);
    }

    public void onDestroy() {
        removeCallbacks(finish);
        done = true;
        callback = null;
    }

    /** Layout changed (rotation): redraw the frame. */
    public void a() {
        invalidate();
    }

    private void finishCheck() {
        if (done || callback == null) {
            return;
        }
        done = true;
        String setting = System.getProperty("standin.liveness.result", "success").trim();
        if (setting.isEmpty() || "success".equalsIgnoreCase(setting)) {
            android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.LTGRAY);
            callback.onCompleted(new MLLivenessCaptureResult(bitmap, true));
        } else {
            int code;
            try {
                code = Integer.parseInt(setting);
            } catch (NumberFormatException e) {
                code = -1;
            }
            callback.onError(code);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (faceFrame != null) {
            canvas.drawRect(faceFrame, framePaint);
        }
    }
}
