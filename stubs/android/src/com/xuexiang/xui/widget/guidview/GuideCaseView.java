// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.guidview;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A dimmed overlay over the activity's window with a hole (circle or rounded rectangle, with a
 * coloured border) around the focus view and a title beside it. A tap anywhere dismisses it.
 */
public class GuideCaseView extends FrameLayout {
    private final Activity activity;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF focusRect = new RectF();
    private final TextView titleView;
    private View focusView;
    private FocusShape focusShape = FocusShape.CIRCLE;
    private int roundRectRadius;
    private int titleGravity = Gravity.CENTER;
    private Runnable onDismissAction;

    private GuideCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
        setWillNotDraw(false);
        dimPaint.setColor(Color.argb(0xB0, 0, 0, 0));
        dimPaint.setStyle(Paint.Style.FILL);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * activity.getResources().getDisplayMetrics().density);
        borderPaint.setColor(Color.TRANSPARENT);
        titleView = new TextView(activity);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        addView(titleView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public static class Builder {
        private final Activity activity;
        private boolean fitSystemWindows;
        private View focusView;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private int roundRectRadius;
        private CharSequence title;
        private int titleSize = -1;
        private int titleSizeUnit = TypedValue.COMPLEX_UNIT_SP;
        private int titleStyle;
        private int titleGravity = Gravity.CENTER;
        private int focusBorderColor = Color.TRANSPARENT;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder fitSystemWindows(boolean fit) {
            this.fitSystemWindows = fit;
            return this;
        }

        public Builder focusOn(View view) {
            this.focusView = view;
            return this;
        }

        public Builder focusShape(FocusShape shape) {
            this.focusShape = shape;
            return this;
        }

        public Builder roundRectRadius(int radius) {
            this.roundRectRadius = radius;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder titleSize(int size, int unit) {
            this.titleSize = size;
            this.titleSizeUnit = unit;
            return this;
        }

        /** @param style a text appearance resource (0 = keep), @param gravity where the title sits */
        public Builder titleStyle(int style, int gravity) {
            this.titleStyle = style;
            this.titleGravity = gravity;
            return this;
        }

        public Builder focusBorderColor(int color) {
            this.focusBorderColor = color;
            return this;
        }

        public GuideCaseView build() {
            GuideCaseView view = new GuideCaseView(activity);
            view.focusView = focusView;
            view.focusShape = focusShape == null ? FocusShape.CIRCLE : focusShape;
            view.roundRectRadius = roundRectRadius;
            view.titleView.setText(title);
            if (titleSize > 0) {
                view.titleView.setTextSize(titleSizeUnit, titleSize);
            }
            if (titleStyle != 0) {
                view.titleView.setTextAppearance(titleStyle);
            }
            view.titleGravity = titleGravity;
            view.borderPaint.setColor(focusBorderColor);
            return view;
        }
    }

    /** Adds the overlay to the activity's window. */
    public void show() {
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (getParent() == null) {
            root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Runnable action = onDismissAction;
        onDismissAction = null;
        if (action != null) {
            action.run();
        }
    }

    void setOnDismissAction(Runnable action) {
        this.onDismissAction = action;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        computeFocusRect();
        int w = right - left;
        int h = bottom - top;
        int tw = titleView.getMeasuredWidth();
        int th = titleView.getMeasuredHeight();
        int gap = (int) (16 * getResources().getDisplayMetrics().density);
        int horizontal = titleGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int x;
        if (horizontal == Gravity.LEFT || horizontal == Gravity.START) {
            x = gap;
        } else if (horizontal == Gravity.RIGHT || horizontal == Gravity.END) {
            x = w - tw - gap;
        } else {
            x = (w - tw) / 2;
        }
        int y;
        if (focusView == null) {
            y = (h - th) / 2;
        } else if (focusRect.bottom + gap + th <= h) {
            y = (int) focusRect.bottom + gap;
        } else {
            y = Math.max(0, (int) focusRect.top - gap - th);
        }
        titleView.layout(x, y, x + tw, y + th);
    }

    private void computeFocusRect() {
        focusRect.setEmpty();
        if (focusView == null) {
            return;
        }
        int[] target = new int[2];
        int[] self = new int[2];
        focusView.getLocationInWindow(target);
        getLocationInWindow(self);
        float left = target[0] - self[0];
        float top = target[1] - self[1];
        focusRect.set(left, top, left + focusView.getWidth(), top + focusView.getHeight());
        if (focusShape == FocusShape.CIRCLE) {
            float r = (float) Math.hypot(focusRect.width(), focusRect.height()) / 2f;
            float cx = focusRect.centerX();
            float cy = focusRect.centerY();
            focusRect.set(cx - r, cy - r, cx + r, cy + r);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (!focusRect.isEmpty()) {
            Path hole = holePath();
            path.addPath(hole);
            canvas.drawPath(path, dimPaint);
            canvas.drawPath(hole, borderPaint);
        } else {
            canvas.drawPath(path, dimPaint);
        }
        super.onDraw(canvas);
    }

    private Path holePath() {
        Path hole = new Path();
        if (focusShape == FocusShape.CIRCLE) {
            hole.addOval(focusRect, Path.Direction.CW);
        } else {
            hole.addRoundRect(focusRect, roundRectRadius, roundRectRadius, Path.Direction.CW);
        }
        return hole;
    }
}
