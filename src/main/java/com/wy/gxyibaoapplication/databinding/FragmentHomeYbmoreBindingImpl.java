package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class FragmentHomeYbmoreBindingImpl extends FragmentHomeYbmoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_hot, 1);
        sViewsWithIds.put(R.id.card_myedit, 2);
        sViewsWithIds.put(R.id.card_ybserve, 3);
        sViewsWithIds.put(R.id.card_zcnews, 4);
        sViewsWithIds.put(R.id.cardview_search, 5);
        sViewsWithIds.put(R.id.constraint_grbs, 6);
        sViewsWithIds.put(R.id.constraint_grcx, 7);
        sViewsWithIds.put(R.id.constraint_top_title, 8);
        sViewsWithIds.put(R.id.constraint_zhyw, 9);
        sViewsWithIds.put(R.id.edit_search, 10);
        sViewsWithIds.put(R.id.nested_scroll_view, 11);
        sViewsWithIds.put(R.id.recycleview_edit, 12);
        sViewsWithIds.put(R.id.recycleview_grbs, 13);
        sViewsWithIds.put(R.id.recycleview_grcx, 14);
        sViewsWithIds.put(R.id.recycleview_hot, 15);
        sViewsWithIds.put(R.id.recycleview_zcnews, 16);
        sViewsWithIds.put(R.id.recycleview_zhyw, 17);
        sViewsWithIds.put(R.id.tv_edit_done, 18);
        sViewsWithIds.put(R.id.tv_edit_tip, 19);
        sViewsWithIds.put(R.id.tv_grbs_nodata, 20);
        sViewsWithIds.put(R.id.tv_grcx_nodata, 21);
        sViewsWithIds.put(R.id.tv_hot_tip, 22);
        sViewsWithIds.put(R.id.tv_search, 23);
        sViewsWithIds.put(R.id.tv_ydyb_tip, 24);
        sViewsWithIds.put(R.id.tv_zcnews_nodata, 25);
        sViewsWithIds.put(R.id.tv_zcnews_tip, 26);
        sViewsWithIds.put(R.id.tv_zhyw_nodata, 27);
        sViewsWithIds.put(R.id.view_line_grbs, 28);
        sViewsWithIds.put(R.id.view_line_grcx, 29);
        sViewsWithIds.put(R.id.view_line_zhyw, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeYbmoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentHomeYbmoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[30]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
