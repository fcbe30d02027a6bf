// Stand-in for the JPTabBar library (not served by any registry here): only the members the app calls.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {
    /** A tab became the selected one. */
    void onTabSelect(int index);

    /** Asked first; true keeps the current tab. */
    boolean onInterruptSelect(int index);
}
