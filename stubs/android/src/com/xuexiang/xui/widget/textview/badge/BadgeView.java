// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

/**
 * A red badge with a number drawn over its target view (in the target's overlay): bindTarget
 * attaches it, the setters shape it. Number 0 hides it; a negative number shows a plain dot.
 */
public class BadgeView extends View {
    private final Paint badgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable drawable = new BadgeDrawable();
    private View target;
    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private float padding;

    public BadgeView(Context context) {
        this(context, null);
    }

    public BadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        badgePaint.setColor(Color.rgb(0xE8, 0x4E, 0x40));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        offsetX = offsetY = padding = 1 * density;
    }

    public BadgeView bindTarget(View view) {
        if (target != null) {
            target.getOverlay().remove(drawable);
        }
        target = view;
        if (view != null) {
            view.getOverlay().add(drawable);
            view.addOnLayoutChangeListener(new OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    if (v == target) {
                        drawable.setBounds(0, 0, r - l, b - t);
                    }
                }
            });
            drawable.setBounds(0, 0, view.getWidth(), view.getHeight());
        }
        return this;
    }

    public BadgeView setBadgeNumber(int number) {
        this.number = number;
        drawable.invalidateSelf();
        return this;
    }

    public BadgeView setBadgeTextColor(int color) {
        textPaint.setColor(color);
        drawable.invalidateSelf();
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        this.gravity = gravity;
        drawable.invalidateSelf();
        return this;
    }

    public BadgeView setGravityOffset(float x, float y, boolean isDpValue) {
        float scale = isDpValue ? getResources().getDisplayMetrics().density : 1f;
        offsetX = x * scale;
        offsetY = y * scale;
        drawable.invalidateSelf();
        return this;
    }

    public BadgeView setBadgePadding(float value, boolean isDpValue) {
        padding = value * (isDpValue ? getResources().getDisplayMetrics().density : 1f);
        drawable.invalidateSelf();
        return this;
    }

    private final class BadgeDrawable extends Drawable {
        private final RectF rect = new RectF();

        @Override
        public void draw(Canvas canvas) {
            if (number == 0) {
                return;
            }
            String text = number < 0 ? "" : (number > 99 ? "99+" : String.valueOf(number));
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float height = text.isEmpty() ? textHeight / 2f : textHeight + 2 * padding;
            float width = Math.max(height, textPaint.measureText(text) + 2 * padding + height / 2f);
            int w = getBounds().width();
            int h = getBounds().height();
            int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            int vertical = gravity & Gravity.VERTICAL_GRAVITY_MASK;
            float left;
            if (horizontal == Gravity.LEFT) {
                left = offsetX;
            } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
                left = (w - width) / 2f;
            } else {
                left = w - width - offsetX;
            }
            float top;
            if (vertical == Gravity.BOTTOM) {
                top = h - height - offsetY;
            } else if (vertical == Gravity.CENTER_VERTICAL) {
                top = (h - height) / 2f;
            } else {
                top = offsetY;
            }
            rect.set(left, top, left + width, top + height);
            canvas.drawRoundRect(rect, height / 2f, height / 2f, badgePaint);
            if (!text.isEmpty()) {
                canvas.drawText(text, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2f, textPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            badgePaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            badgePaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
