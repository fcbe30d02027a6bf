// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.picker.wheelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * A vertical wheel of text items: drag or fling it, and it settles on the item nearest the centre
 * line. The single-letter members are the ones the app's ui/wheel tasks use: p = total scroll,
 * r = distance left to settle, e = the running scroll task, d = its executor, o = loop (always
 * false here), a() = cancel the running task. Messages to getHandler(): 1000 redraw, 2000 settle.
 */
public class WheelView extends View {
    private static final int MSG_INVALIDATE = 1000;
    private static final int MSG_SETTLE = 2000;

    public float p;
    public int r;
    public ScheduledFuture<?> e;
    public final ScheduledExecutorService d = Executors.newSingleThreadScheduledExecutor();
    public boolean o;

    private final List<String> items = new ArrayList<>();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint();
    private final float itemHeight;
    private final int visibleItems = 5;
    private int initPosition;
    private float lastY;
    private VelocityTracker velocityTracker;
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_INVALIDATE) {
                invalidate();
            } else if (msg.what == MSG_SETTLE) {
                settle();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        itemHeight = 40 * density;
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        linePaint.setColor(Color.LTGRAY);
    }

    public void setItems(List<?> list) {
        items.clear();
        if (list != null) {
            for (Object item : list) {
                items.add(String.valueOf(item));
            }
        }
        initPosition = 0;
        p = 0;
        invalidate();
    }

    /** Index of the item on the centre line. */
    public int getCurrentItem() {
        if (items.isEmpty()) {
            return -1;
        }
        int index = initPosition + Math.round(p / itemHeight);
        return Math.max(0, Math.min(items.size() - 1, index));
    }

    public void a() {
        ScheduledFuture<?> running = e;
        if (running != null && !running.isCancelled()) {
            running.cancel(true);
        }
        e = null;
    }

    public float getTotalScrollY() {
        return p;
    }

    public void setTotalScrollY(float totalScrollY) {
        p = totalScrollY;
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public int getItemsCount() {
        return items.size();
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    private void settle() {
        a();
        float target = (getCurrentItem() - initPosition) * itemHeight;
        r = Math.round(target - p);
        final float step = r / 8f;
        e = d.scheduleWithFixedDelay(new Runnable() {
            int left = 8;

            @Override
            public void run() {
                if (left-- <= 0) {
                    p = Math.round(p / itemHeight) * itemHeight;
                    r = 0;
                    handler.sendEmptyMessage(MSG_INVALIDATE);
                    a();
                    return;
                }
                p += step;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        }, 0, 10, TimeUnit.MILLISECONDS);
    }

    private void fling(final float velocity) {
        a();
        e = d.scheduleWithFixedDelay(new Runnable() {
            float v = Math.max(-4000f, Math.min(4000f, velocity));

            @Override
            public void run() {
                if (Math.abs(v) <= 20f) {
                    a();
                    handler.sendEmptyMessage(MSG_SETTLE);
                    return;
                }
                p = clamp(p - v / 100f);
                v += v > 0 ? -20f : 20f;
                handler.sendEmptyMessage(MSG_INVALIDATE);
            }
        }, 0, 5, TimeUnit.MILLISECONDS);
    }

    private float clamp(float scroll) {
        float top = -initPosition * itemHeight;
        float bottom = (items.size() - 1 - initPosition) * itemHeight;
        return Math.max(top, Math.min(bottom, scroll));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                a();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                p = clamp(p + lastY - event.getY());
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float vy = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(vy) > 200f) {
                    fling(vy);
                } else {
                    settle();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight * visibleItems), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + (i - initPosition) * itemHeight - p;
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * visibleItems / 2f));
            textPaint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.drawText(items.get(i), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        a();
        super.onDetachedFromWindow();
    }
}
