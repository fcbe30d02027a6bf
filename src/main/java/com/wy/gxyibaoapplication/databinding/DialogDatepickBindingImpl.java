/*
 * Binds the date-picker layout's views to the parent's fields through a slot array. The static
 * table gives eleven view ids slots 1 to 11, and mapBindings fills a twelve-slot array with slot 0
 * reserved for the root. The private constructor casts each slot in the parent's parameter order.
 * With no variables or observed fields, the dirty flags only record that one rebind is owed after
 * construction, and executeBindings clears them without touching any view.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class DialogDatepickBindingImpl extends DialogDatepickBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids are keyed to array slots. Slot 0 is missing because the constructor reads it as the
        // root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_set, 1);
        sViewsWithIds.put(R.id.tv_cancle, 2);
        sViewsWithIds.put(R.id.constraint_year, 3);
        sViewsWithIds.put(R.id.tv_tip_year, 4);
        sViewsWithIds.put(R.id.numberpick_year, 5);
        sViewsWithIds.put(R.id.constraint_month, 6);
        sViewsWithIds.put(R.id.tv_tip_month, 7);
        sViewsWithIds.put(R.id.numberpick_month, 8);
        sViewsWithIds.put(R.id.constraint_day, 9);
        sViewsWithIds.put(R.id.tv_tip_day, 10);
        sViewsWithIds.put(R.id.numberpick_day, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogDatepickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one root slot plus the eleven ids above. Any new entry in the table needs this
        // count raised to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogDatepickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers: constraintDay comes first from
        // slot 9, and numberpickYear is sixth from slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.wy.gxyibaoapplication.customView.MyNumberPick) bindings[11]
            , (com.wy.gxyibaoapplication.customView.MyNumberPick) bindings[8]
            , (com.wy.gxyibaoapplication.customView.MyNumberPick) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Dropping the root's tag and then calling setRootTag stores this binding on the root view
        // in place of the layout marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so one binding pass follows construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x1 is the only flag, because no variable or field can change later.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings, since nothing else
            // sets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The binding has no variable ids, so the value is discarded and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags to 0, because the binding has no expressions to apply to
        // views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
