/*
 * Concrete binding for the add-footer layout: it maps the inflated root LinearLayout and the
 * imgAdd ImageView into fields and keeps a two-bit dirty mask. One bit records a changed click
 * listener and the other a full refresh. setOnAddClick stores the listener, sets its bit and
 * requests a rebind. executeBindings later reads and clears the mask under the instance lock, then
 * reapplies the listener to imgAdd when either bit is set.
 */
package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemUserIssueFileFootBindingImpl extends ItemUserIssueFileFootBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemUserIssueFileFootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has two bound views, so the bindings array has two slots: index 0 is the root
        // LinearLayout and index 1 is imgAdd; no ids or includes are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemUserIssueFileFootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.imgAdd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings applies the listener even if
        // setOnAddClick is never called; in that case the listener set is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because bit 0x2 alone already falls inside
                // the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // The id tested here is the one setOnAddClick reports through notifyPropertyChanged; any
        // other id returns false, telling the caller this layout has no such variable.
        if (7 == variableId) {
            setOnAddClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnAddClick(@Nullable android.view.View.OnClickListener OnAddClick) {
        this.mOnAddClick = OnAddClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got 0 local fields, so no observable field ever reports here and the
        // result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the mask in one locked step means a setter running during the
            // view update sets a fresh bit and requests another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        android.view.View.OnClickListener onAddClick = mOnAddClick;
        // Example: after setOnAddClick the mask is 0x1, after invalidateAll it is 0x2; both give a
        // non-zero result with 0x3, so the listener is set either way.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgAdd.setOnClickListener(onAddClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onAddClick
        flag 1 (0x2L): null
    flag mapping end*/
}
