// Stand-in for the JPTabBar library (not served by any registry here): only the members the app calls.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom bar of equal tabs (icon over title). setTitles / setNormalIcons / setSelectedIcons then
 * generate() build the tabs; a tap or setSelectTab asks the listener's onInterruptSelect, then
 * selects the tab (selected icon, highlighted title) and calls onTabSelect. The middle view is an
 * empty container placed between the two halves of the tabs; it is hidden until the app puts
 * something in it and shows it (no XUI attributes here to describe it).
 */
public class JPTabBar extends LinearLayout {
    private static final int NORMAL_COLOR = Color.rgb(0x99, 0x99, 0x99);
    private static final int SELECTED_COLOR = Color.rgb(0x1E, 0x88, 0xE5);

    private int[] titles = new int[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private final List<View> tabs = new ArrayList<>();
    private final FrameLayout middleView;
    private OnTabSelectListener listener;
    private int selectPosition = -1;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        middleView = new FrameLayout(context);
        middleView.setVisibility(GONE);
    }

    public JPTabBar setTitles(int... titleResIds) {
        this.titles = titleResIds == null ? new int[0] : titleResIds;
        return this;
    }

    public JPTabBar setNormalIcons(int... iconResIds) {
        this.normalIcons = iconResIds == null ? new int[0] : iconResIds;
        return this;
    }

    public JPTabBar setSelectedIcons(int... iconResIds) {
        this.selectedIcons = iconResIds == null ? new int[0] : iconResIds;
        return this;
    }

    public void generate() {
        removeAllViews();
        tabs.clear();
        int count = titles.length;
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            if (i == (count + 1) / 2 && count > 1) {
                addView(middleView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            }
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int pad = (int) (4 * density);
            tab.setPadding(0, pad, 0, pad);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon, new LayoutParams((int) (24 * density), (int) (24 * density)));
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int index = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectTab(index);
                }
            });
            tabs.add(tab);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        selectPosition = -1;
        if (count > 0) {
            select(0);
        }
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public View getMiddleView() {
        return middleView;
    }

    public int getTabsCount() {
        return tabs.size();
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        if (listener != null && listener.onInterruptSelect(index)) {
            return;
        }
        select(index);
        if (listener != null) {
            listener.onTabSelect(index);
        }
    }

    private void select(int index) {
        selectPosition = index;
        for (int i = 0; i < tabs.size(); i++) {
            LinearLayout tab = (LinearLayout) tabs.get(i);
            boolean selected = i == index;
            tab.setSelected(selected);
            ImageView icon = (ImageView) tab.getChildAt(0);
            int[] icons = selected ? selectedIcons : normalIcons;
            if (i < icons.length) {
                icon.setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }
}
