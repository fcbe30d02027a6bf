// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Lays its adapter's tag views out in rows, wrapping when a row is full. A tap on a tag changes
 * the selection by the checked mode (none: nothing is kept selected; single: the tapped tag only;
 * multi: the tapped tag toggles) and reports it to the tag select listener.
 */
public class FlowTagLayout extends ViewGroup {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private BaseTagAdapter<?, ?> adapter;
    private int tagCheckedMode = FLOW_TAG_CHECKED_NONE;
    private OnTagSelectListener onTagSelectListener;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reload();
        }

        @Override
        public void onInvalidated() {
            reload();
        }
    };

    public interface OnTagSelectListener {
        void onItemSelect(FlowTagLayout parent, int position, List<Integer> selectedList);
    }

    public FlowTagLayout(Context context) {
        this(context, null);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTagAdapter<?, ?> getAdapter() {
        return adapter;
    }

    public void setAdapter(BaseTagAdapter<?, ?> newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
        adapter = newAdapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reload();
    }

    public int getTagCheckedMode() {
        return tagCheckedMode;
    }

    public void setTagCheckedMode(int mode) {
        this.tagCheckedMode = mode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.onTagSelectListener = listener;
    }

    private void reload() {
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View old = i < getChildCount() ? getChildAt(i) : null;
            View view = adapter.getView(i, old, this);
            if (view != old) {
                if (old != null) {
                    removeViewAt(i);
                }
                addView(view, i);
            }
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTagClick(position);
                }
            });
        }
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        requestLayout();
    }

    private void onTagClick(int position) {
        if (adapter == null) {
            return;
        }
        if (tagCheckedMode == FLOW_TAG_CHECKED_SINGLE) {
            adapter.clearSelection();
            adapter.setSelected(position, true);
        } else if (tagCheckedMode == FLOW_TAG_CHECKED_MULTI) {
            adapter.setSelected(position, !adapter.isSelectedPosition(position));
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(adapter.isSelectedPosition(i));
        }
        if (onTagSelectListener != null) {
            onTagSelectListener.onItemSelect(this, position, adapter.getSelectedIndexs());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (lineWidth > 0 && lineWidth + cw > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int cw = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int ch = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            int left = x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += cw;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
