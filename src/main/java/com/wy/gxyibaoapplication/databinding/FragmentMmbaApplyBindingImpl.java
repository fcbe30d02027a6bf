/*
 * Concrete binding for fragment_mmba_apply. It builds a static map from each view id to a slot
 * number, has ViewDataBinding.mapBindings walk the inflated tree into a 59-slot array, and hands
 * those slots to the parent constructor in field order. It has no variables to set and no
 * observable fields, so the rebind cycle tracks a single dirty bit: invalidateAll sets it,
 * requestRebind schedules executeBindings, and executeBindings clears it without touching any
 * view. Each method that uses mDirtyFlags reads or writes it under the instance lock.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wy.gxyibaoapplication.R;

public class FragmentMmbaApplyBindingImpl extends FragmentMmbaApplyBinding  {

    /**
     * Stays null, so mapBindings expands no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot in the bindings array. Slot 0 is not listed because the root view
     * takes it. The highest value, 58, is why the constructor asks for 59 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Worked case: title_view goes to slot 1, so the private constructor passes bindings[1] to
        // the parent as titleView.
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.recycler_timeline, 2);
        sViewsWithIds.put(R.id.constraint_step_1, 3);
        sViewsWithIds.put(R.id.tv_tip_grxx, 4);
        sViewsWithIds.put(R.id.tv_tip_grxx_hint, 5);
        sViewsWithIds.put(R.id.tv_tip_name_front, 6);
        sViewsWithIds.put(R.id.tv_tip_name, 7);
        sViewsWithIds.put(R.id.edit_name, 8);
        sViewsWithIds.put(R.id.tv_tip_sfz_type_front, 9);
        sViewsWithIds.put(R.id.tv_tip_sfz_type, 10);
        sViewsWithIds.put(R.id.edit_sfz_type, 11);
        sViewsWithIds.put(R.id.tv_tip_sfz_front, 12);
        sViewsWithIds.put(R.id.tv_tip_sfz, 13);
        sViewsWithIds.put(R.id.edit_sfz, 14);
        sViewsWithIds.put(R.id.tv_tip_sex_front, 15);
        sViewsWithIds.put(R.id.tv_tip_sex, 16);
        sViewsWithIds.put(R.id.edit_sex, 17);
        sViewsWithIds.put(R.id.tv_tip_dwmc_front, 18);
        sViewsWithIds.put(R.id.tv_tip_dwmc, 19);
        sViewsWithIds.put(R.id.edit_dwmc, 20);
        sViewsWithIds.put(R.id.tv_tip_lxdh, 21);
        sViewsWithIds.put(R.id.edit_lxdh, 22);
        sViewsWithIds.put(R.id.constraint_step_2, 23);
        sViewsWithIds.put(R.id.tv_tip_mxbzd, 24);
        sViewsWithIds.put(R.id.tv_tip_mxbzd_hint, 25);
        sViewsWithIds.put(R.id.tv_tip_yab139_front, 26);
        sViewsWithIds.put(R.id.tv_tip_yab139, 27);
        sViewsWithIds.put(R.id.edit_yab139, 28);
        sViewsWithIds.put(R.id.tv_tip_xz_front, 29);
        sViewsWithIds.put(R.id.tv_tip_xz, 30);
        sViewsWithIds.put(R.id.edit_xz, 31);
        sViewsWithIds.put(R.id.tv_tip_mxbmc_front, 32);
        sViewsWithIds.put(R.id.tv_tip_mxbmc, 33);
        sViewsWithIds.put(R.id.tv_mxbmc, 34);
        sViewsWithIds.put(R.id.tv_tip_ydflag_front, 35);
        sViewsWithIds.put(R.id.tv_tip_ydflag, 36);
        sViewsWithIds.put(R.id.radiogroup_ydflag, 37);
        sViewsWithIds.put(R.id.radio_ydflag_yes, 38);
        sViewsWithIds.put(R.id.radio_ydflag_no, 39);
        sViewsWithIds.put(R.id.tv_tip_ddyy_front, 40);
        sViewsWithIds.put(R.id.tv_tip_ddyy, 41);
        sViewsWithIds.put(R.id.tv_ddyy, 42);
        sViewsWithIds.put(R.id.tv_tip_sxsj_front, 43);
        sViewsWithIds.put(R.id.tv_tip_sxsj, 44);
        sViewsWithIds.put(R.id.tv_sxsj, 45);
        sViewsWithIds.put(R.id.tv_tip_zzsj, 46);
        sViewsWithIds.put(R.id.tv_zzsj, 47);
        sViewsWithIds.put(R.id.tv_tip_yyzd, 48);
        sViewsWithIds.put(R.id.edit_yyzd, 49);
        sViewsWithIds.put(R.id.tv_tip_sqyy, 50);
        sViewsWithIds.put(R.id.edit_sqyy, 51);
        sViewsWithIds.put(R.id.tv_tip_bz, 52);
        sViewsWithIds.put(R.id.edit_bz, 53);
        sViewsWithIds.put(R.id.constraint_step_3, 54);
        sViewsWithIds.put(R.id.tv_tip_file, 55);
        sViewsWithIds.put(R.id.tv_tip_file_tip, 56);
        sViewsWithIds.put(R.id.recycler_picture, 57);
        // btn_submit is the last entry, at slot 58. Adding a view id means extending this map and
        // the 59 passed to mapBindings together.
        sViewsWithIds.put(R.id.btn_submit, 58);
    }
    /**
     * The layout's root ConstraintLayout, taken from slot 0. It is kept privately and is not
     * exposed as a public field.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMmbaApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 is the array size, one more than the largest slot in sViewsWithIds, so every slot
        // from 0 to 58 has room. A smaller size would leave mapped slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private FragmentMmbaApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable listeners are set up. Each cast must
        // match the view's type in the layout and the order of the parent's parameters. For
        // example, bindings[58] becomes btnSubmit and bindings[3] becomes constraintStep1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (android.widget.EditText) bindings[53]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[20]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[22]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[8]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[17]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[14]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[11]
            , (android.widget.EditText) bindings[51]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[31]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[28]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[49]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (com.wy.gxyibaoapplication.customView.FlowRadioGroup) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.wy.gxyibaoapplication.customView.TitleView) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root view so it can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, the only flag this binding has, instead of ORing it in. The
     * lock keeps this write from racing with executeBindings clearing the flags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock. It schedules executeBindings rather than
        // running it at once.
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because the field starts with
     * every bit set and invalidateAll then sets 0x1. After executeBindings it returns false until
     * the next invalidateAll.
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
     * Accepts any variable id and any value, stores nothing, and always reports success.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false: with a local field count of 0, no observable field can report a change
     * that would trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags. There are no binding expressions, so no view is updated in this
     * pass.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
