// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A container that starts collapsed (hidden); expand() shows it, collapse() hides it. */
public class ExpandableLayout extends FrameLayout {
    private boolean expanded;

    public ExpandableLayout(Context context) {
        this(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void collapse() {
        expanded = false;
        setVisibility(GONE);
    }
}
