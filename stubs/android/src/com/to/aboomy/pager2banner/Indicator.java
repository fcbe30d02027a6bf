// Stand-in for the Pager2Banner library (not served by any registry here): only the members the app calls.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.FrameLayout;

/** A page indicator a {@link Banner} shows over its pages. */
public interface Indicator {
    void initIndicatorCount(int pagerCount, int currentPosition);

    View getView();

    FrameLayout.LayoutParams getParams();

    void onPageSelected(int position);
}
