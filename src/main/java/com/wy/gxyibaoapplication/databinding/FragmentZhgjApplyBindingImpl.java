/*
 * Concrete binding for fragment_zhgj_apply. The public constructor has ViewDataBinding.mapBindings
 * walk the root view and place each view with a listed id into a 43-slot array, at the index given
 * in sViewsWithIds. The private constructor then casts those slots into the superclass fields. The
 * layout binds no variables and observes no fields, so the rebind cycle only tracks a dirty flag:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it. Every read and write of the flag in these methods happens inside synchronized(this).
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wy.gxyibaoapplication.R;

public class FragmentZhgjApplyBindingImpl extends FragmentZhgjApplyBinding {

    /**
     * Null means mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here because it
     * holds the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 1 to 42 with no gaps, which is why 43 is the array size passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.recycler_timeline, 2);
        sViewsWithIds.put(R.id.constraint_step_1, 3);
        sViewsWithIds.put(R.id.tv_tip_sqr, 4);
        sViewsWithIds.put(R.id.tv_tip_sqr_hint, 5);
        sViewsWithIds.put(R.id.tv_tip_sqr_name_front, 6);
        sViewsWithIds.put(R.id.tv_tip_sqr_name, 7);
        sViewsWithIds.put(R.id.edit_sqr_name, 8);
        sViewsWithIds.put(R.id.tv_tip_sfz_type_front, 9);
        sViewsWithIds.put(R.id.tv_tip_sfz_type, 10);
        sViewsWithIds.put(R.id.edit_sfz_type, 11);
        sViewsWithIds.put(R.id.tv_tip_sqr_sfz_front, 12);
        sViewsWithIds.put(R.id.tv_tip_sqr_sfz, 13);
        sViewsWithIds.put(R.id.edit_sqr_sfz, 14);
        sViewsWithIds.put(R.id.tv_tip_syr_phone_front, 15);
        sViewsWithIds.put(R.id.tv_tip_syr_phone, 16);
        sViewsWithIds.put(R.id.edit_syr_phone, 17);
        sViewsWithIds.put(R.id.constraint_step_2, 18);
        sViewsWithIds.put(R.id.tv_tip_syr, 19);
        sViewsWithIds.put(R.id.tv_tip_syr_hint, 20);
        sViewsWithIds.put(R.id.tv_tip_yab139_front, 21);
        sViewsWithIds.put(R.id.tv_tip_yab139, 22);
        sViewsWithIds.put(R.id.edit_yab139, 23);
        sViewsWithIds.put(R.id.tv_tip_syr_name_front, 24);
        sViewsWithIds.put(R.id.tv_tip_syr_name, 25);
        sViewsWithIds.put(R.id.edit_syr_name, 26);
        sViewsWithIds.put(R.id.tv_tip_syr_sfz_front, 27);
        sViewsWithIds.put(R.id.tv_tip_syr_sfz, 28);
        sViewsWithIds.put(R.id.edit_syr_sfz, 29);
        sViewsWithIds.put(R.id.tv_tip_syr_gx_front, 30);
        sViewsWithIds.put(R.id.tv_tip_syr_gx, 31);
        sViewsWithIds.put(R.id.tv_syr_gx, 32);
        sViewsWithIds.put(R.id.tv_tip_syr_xz_front, 33);
        sViewsWithIds.put(R.id.tv_tip_syr_xz, 34);
        sViewsWithIds.put(R.id.radiogroup_syr_xz, 35);
        sViewsWithIds.put(R.id.radio_xz_1, 36);
        sViewsWithIds.put(R.id.radio_xz_2, 37);
        sViewsWithIds.put(R.id.tv_tip_syr_sbk, 38);
        sViewsWithIds.put(R.id.edit_syr_sbk, 39);
        sViewsWithIds.put(R.id.tv_tip_syr_bz, 40);
        sViewsWithIds.put(R.id.edit_syr_bz, 41);
        // Example: R.id.btn_submit maps to 42, so mapBindings stores the submit button in
        // bindings[42], and the private constructor passes it up as btnSubmit.
        sViewsWithIds.put(R.id.btn_submit, 42);
    }
    /**
     * The root ConstraintLayout taken from slot 0. It is not one of the superclass's view fields.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentZhgjApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one root slot plus the 42 ids in sViewsWithIds. An id mapped to a slot of 43 or
        // more would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentZhgjApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example, the
        // second argument is bindings[3] (constraintStep1) and the third is bindings[18]
        // (constraintStep2). A local field count of 0 means no observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[11]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[8]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[14]
            , (android.widget.EditText) bindings[41]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[26]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[17]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[39]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[29]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[23]
            , (android.widget.RadioButton) bindings[36]
            , (android.widget.RadioButton) bindings[37]
            , (com.wy.gxyibaoapplication.customView.FlowRadioGroup) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.wy.gxyibaoapplication.customView.TitleView) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view, such as
        // DataBindingUtil.getBinding, finds it.
        setRootTag(root);
        // Runs last, after every field is set, because it marks the binding dirty and requests a
        // rebind. It also replaces the all-ones starting value of the flag with 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking here keeps this write from interleaving with the read in hasPendingBindings or
        // the clear in executeBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requested only after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending. Once executeBindings clears it, this returns
            // false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so nothing is stored, and every id, known or not, is
        // reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only work done here, since no binding expressions are
            // applied in this method.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
