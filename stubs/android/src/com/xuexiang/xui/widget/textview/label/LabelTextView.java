// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.textview.label;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView with a corner label; setLabelEnable shows or hides the label. */
public class LabelTextView extends TextView {
    private boolean labelEnable;

    public LabelTextView(Context context) {
        super(context);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLabelEnable(boolean enable) {
        labelEnable = enable;
        invalidate();
    }

    public boolean isLabelEnable() {
        return labelEnable;
    }
}
