/*
 * Binds the views of a layout holding a TitleView and three ConstraintLayout panels into the
 * parent's typed fields. The static table assigns fifteen view ids to slots 1 to 15. mapBindings
 * fills a sixteen-slot array from the inflated tree, and the private constructor casts each slot
 * to its widget type and passes it up. The class tracks no variables or observed fields, so its
 * dirty-flag cycle only marks the binding dirty at construction and clears it on the next
 * executeBindings pass, and no view is ever written to.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class ActivityZfbcertifyBindingImpl extends ActivityZfbcertifyBinding  {

    /**
     * Null because no included layouts need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is absent from this table; the constructor reads it as the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.constraint_certify_fail, 2);
        sViewsWithIds.put(R.id.img_fail, 3);
        sViewsWithIds.put(R.id.tv_fail_tip, 4);
        sViewsWithIds.put(R.id.btn_fail_return, 5);
        sViewsWithIds.put(R.id.constraint_certify_register, 6);
        sViewsWithIds.put(R.id.tv_tip_idcard, 7);
        sViewsWithIds.put(R.id.edit_idcard, 8);
        sViewsWithIds.put(R.id.tv_tip_name, 9);
        sViewsWithIds.put(R.id.edit_name, 10);
        sViewsWithIds.put(R.id.btn_commit, 11);
        sViewsWithIds.put(R.id.constraint_certify_success, 12);
        sViewsWithIds.put(R.id.img_success, 13);
        sViewsWithIds.put(R.id.tv_certify_success, 14);
        sViewsWithIds.put(R.id.btn_certify_return, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityZfbcertifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: slot 0 plus the fifteen ids above. Every index stored in
        // sViewsWithIds must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityZfbcertifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are tracked. The casts follow
        // the parent constructor's parameter order, not slot order: the first argument is slot 15
        // (btn_certify_return) and the second is slot 11 (btn_commit).
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[8]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.wy.gxyibaoapplication.customView.TitleView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker that mapBindings read, and setRootTag then
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Dirties the binding and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also writes. 0x1 is the only bit
        // used, since nothing else can change.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is still owed. Here that holds only between
            // invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist for this binding, so nothing is stored, and the call reports true
        // for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass. There are no expressions to evaluate, so no view
        // is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
