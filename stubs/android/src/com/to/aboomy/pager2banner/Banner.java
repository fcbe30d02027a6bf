// Stand-in for the Pager2Banner library (not served by any registry here): only the members the app calls.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Pages of the given RecyclerView adapter in an androidx ViewPager2, turned automatically every
 * 3 s while attached and showing more than one page (after the last page it goes back to the
 * first); an indicator, when set, follows the current page and the page count.
 */
public class Banner extends FrameLayout {
    private static final long AUTO_TURN_MS = 3000L;

    private final ViewPager2 pager;
    private Indicator indicator;
    private RecyclerView.Adapter adapter;
    private boolean attached;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            pagesChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            pagesChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            pagesChanged();
        }
    };
    private final Runnable autoTurn = new Runnable() {
        @Override
        public void run() {
            int count = itemCount();
            if (count > 1) {
                int next = (pager.getCurrentItem() + 1) % count;
                pager.setCurrentItem(next, next != 0);
            }
            scheduleTurn();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterAdapterDataObserver(dataObserver);
        }
        adapter = newAdapter;
        pager.setAdapter(newAdapter);
        if (newAdapter != null) {
            newAdapter.registerAdapterDataObserver(dataObserver);
        }
        pagesChanged();
    }

    public Banner setIndicator(Indicator newIndicator) {
        if (indicator != null) {
            removeView(indicator.getView());
        }
        indicator = newIndicator;
        if (newIndicator != null) {
            addView(newIndicator.getView(), newIndicator.getParams());
            newIndicator.initIndicatorCount(itemCount(), pager.getCurrentItem());
        }
        return this;
    }

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void pagesChanged() {
        if (indicator != null) {
            indicator.initIndicatorCount(itemCount(), Math.min(pager.getCurrentItem(), Math.max(0, itemCount() - 1)));
        }
        scheduleTurn();
    }

    private void scheduleTurn() {
        removeCallbacks(autoTurn);
        if (attached && itemCount() > 1) {
            postDelayed(autoTurn, AUTO_TURN_MS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        scheduleTurn();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        removeCallbacks(autoTurn);
        super.onDetachedFromWindow();
    }
}
