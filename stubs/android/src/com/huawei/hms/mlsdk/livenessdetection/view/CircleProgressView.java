// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A ring around the face frame; the total progress is the ring's full scale. */
public class CircleProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float totalProgress = 100f;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f * context.getResources().getDisplayMetrics().density);
        paint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
    }

    public void setTotalProgress(float totalProgress) {
        this.totalProgress = totalProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = paint.getStrokeWidth() / 2f;
        float size = Math.min(getWidth(), getHeight()) - 2 * inset;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        if (totalProgress > 0) {
            canvas.drawArc(oval, -90f, 360f, false, paint);
        }
    }
}
