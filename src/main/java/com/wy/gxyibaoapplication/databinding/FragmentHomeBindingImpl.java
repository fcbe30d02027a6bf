/*
 * Connects the home fragment layout's views to the typed fields of FragmentHomeBinding, and runs
 * the rebind cycle for a layout that has no binding expressions. A static table maps each view id
 * to a slot index. mapBindings walks the root view and fills a 35-slot array using that table. The
 * private constructor then casts each slot to its declared type and passes it to the superclass.
 * The mDirtyFlags field, guarded by synchronizing on this, records whether a rebind is pending:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wy.gxyibaoapplication.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout has no included sub-layouts with their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its position in the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 1 to 34 are assigned below. Index 0 is left for the root layout, which is why
        // the array size passed to mapBindings is 35.
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked example: R.id.tv_card_yb_name maps to 9, so bindings[9] is cast to TextView and
        // becomes tvCardYbName. Each index here must agree with the slot cast in the private
        // constructor.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.nestedScroll_view, 3);
        sViewsWithIds.put(R.id.view_dzyb_card, 4);
        sViewsWithIds.put(R.id.motion_dzpz_outside, 5);
        sViewsWithIds.put(R.id.lineargradient, 6);
        sViewsWithIds.put(R.id.tv_not_login, 7);
        sViewsWithIds.put(R.id.layout_user_info, 8);
        sViewsWithIds.put(R.id.tv_card_yb_name, 9);
        sViewsWithIds.put(R.id.tv_card_yb_id, 10);
        sViewsWithIds.put(R.id.tv_card_yb_cbd_tip, 11);
        sViewsWithIds.put(R.id.tv_card_yb_cbd, 12);
        sViewsWithIds.put(R.id.tv_news, 13);
        sViewsWithIds.put(R.id.tv_new_1, 14);
        sViewsWithIds.put(R.id.tv_new_2, 15);
        sViewsWithIds.put(R.id.tv_line, 16);
        sViewsWithIds.put(R.id.marqueeView_top, 17);
        sViewsWithIds.put(R.id.tv_new_more, 18);
        sViewsWithIds.put(R.id.card_ybserve, 19);
        sViewsWithIds.put(R.id.tv_ybserver_title, 20);
        sViewsWithIds.put(R.id.tv_ybserver_more, 21);
        sViewsWithIds.put(R.id.view_line_ybserve_wyb, 22);
        sViewsWithIds.put(R.id.recycleview_ybserve_wyb, 23);
        sViewsWithIds.put(R.id.tv_wyb_nodata, 24);
        sViewsWithIds.put(R.id.view_line_ybserve_wyc, 25);
        sViewsWithIds.put(R.id.recycleview_ybserve_wyc, 26);
        sViewsWithIds.put(R.id.tv_wyc_nodata, 27);
        sViewsWithIds.put(R.id.card_ybgeneral, 28);
        sViewsWithIds.put(R.id.card_img_ybgeneral, 29);
        sViewsWithIds.put(R.id.recycleview_general, 30);
        sViewsWithIds.put(R.id.card_zcnews, 31);
        sViewsWithIds.put(R.id.tv_news_title, 32);
        sViewsWithIds.put(R.id.recycleview_yb_zcnews, 33);
        sViewsWithIds.put(R.id.notice_banner, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Public entry point. It first collects every mapped view into an array, then delegates to the
     * private constructor, which does the casting.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the root at index 0 plus the 34 ids in sViewsWithIds. Adding an id
        // without raising this count would put it past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Keeps the bindings array out of the public signature, so the casts below are the only place
     * that depends on the slot layout.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero local field count means nothing is observed for changes, which matches
        // onFieldChange always returning false. Each bindings slot is cast to the type of the
        // constructor parameter in that position.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[8]
            , (com.wy.gxyibaoapplication.customView.RectLineargradientView) bindings[6]
            , (com.xuexiang.xui.widget.textview.marqueen.MarqueeView) bindings[17]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.to.aboomy.pager2banner.Banner) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (com.wy.gxyibaoapplication.customView.MyLineargradientTextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[25]
            );
        // Slot 0 is the layout's root ConstraintLayout. It has no id entry in sViewsWithIds and is
        // reached only through this private field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag, which is no longer needed once its slot has been resolved.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup for that view can find the
        // existing binding instead of creating a new one.
        setRootTag(root);
        // Marks the binding dirty and requests a first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Sets only bit 0 because the layout has no variables or expressions that need flags of their
     * own.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the rebind request is not made while the monitor on this is
        // held.
        requestRebind();
    }

    /**
     * Reports true from the moment the field initializer sets all bits until executeBindings
     * resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores both the id and the value, and reports true for every call because the layout
     * declares no variables to match against.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, so no change on an observed object ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, the only work is clearing the dirty state. After this runs,
     * hasPendingBindings returns false until invalidateAll is called again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
