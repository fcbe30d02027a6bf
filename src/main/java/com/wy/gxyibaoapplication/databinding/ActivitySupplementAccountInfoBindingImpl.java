/*
 * Concrete binding for activity_supplement_account_info. mapBindings walks the inflated tree and
 * fills a 16-slot array: slot 0 is the root ConstraintLayout and slots 1 to 15 are the views whose
 * ids are listed in sViewsWithIds. The private constructor hands those slots to the parent in its
 * parameter order. The layout has no variables or observable fields, so a single dirty bit is all
 * that is tracked: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is set.
 */
package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class ActivitySupplementAccountInfoBindingImpl extends ActivitySupplementAccountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the constructor casts bindings[n] by
        // the same numbers. For example, R.id.btn_commit in slot 15 becomes btnCommit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.constraint_certify_fail, 2);
        sViewsWithIds.put(R.id.img_fail, 3);
        sViewsWithIds.put(R.id.tv_fail_tip, 4);
        sViewsWithIds.put(R.id.btn_fail_return, 5);
        sViewsWithIds.put(R.id.constraint_supplement_success, 6);
        sViewsWithIds.put(R.id.img_success, 7);
        sViewsWithIds.put(R.id.tv_supplement_success, 8);
        sViewsWithIds.put(R.id.btn_supplement_return, 9);
        sViewsWithIds.put(R.id.constraint_edit_info, 10);
        sViewsWithIds.put(R.id.tv_tip_idcard, 11);
        sViewsWithIds.put(R.id.edit_idcard, 12);
        sViewsWithIds.put(R.id.tv_tip_name, 13);
        sViewsWithIds.put(R.id.edit_name, 14);
        sViewsWithIds.put(R.id.btn_commit, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySupplementAccountInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root plus the fifteen views with ids. A null sIncludes means
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySupplementAccountInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[12]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.wy.gxyibaoapplication.customView.TitleView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // The root is slot 0. Its layout tag is cleared, then setRootTag stores this binding on
        // root so a later bind finds it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after the super constructor returns, so mDirtyFlags holds all
        // ones at this point, and invalidateAll replaces that with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The dirty flags are read and written under this lock because rebinds can be requested
        // from other threads.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any variable id is accepted without storing anything, so the result is true for
            // every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole batch, because the layout has no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
