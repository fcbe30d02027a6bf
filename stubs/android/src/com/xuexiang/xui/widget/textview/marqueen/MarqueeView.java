// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.textview.marqueen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Flips vertically through the item views of its {@link MarqueeFactory} (android ViewFlipper does
 * the flipping), one every interval (default 3000 ms). A new data list replaces the items.
 */
public class MarqueeView extends ViewFlipper {
    private static final int ANIM_DURATION = 500;
    private MarqueeFactory<? extends View, ?> factory;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setMarqueeFactory(MarqueeFactory<? extends View, ?> factory) {
        this.factory = factory;
        factory.attachedTo(this);
        showViews(new java.util.ArrayList<View>(factory.getMarqueeViews()));
    }

    public void setInterval(int interval) {
        setFlipInterval(interval);
    }

    void showViews(List<View> views) {
        boolean flipping = isFlipping();
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            if (view.getParent() == null) {
                addView(view);
            }
        }
        if (flipping) {
            startFlipping();
        }
    }
}
