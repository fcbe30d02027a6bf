/*
 * Connects one inflated view tree to the typed view fields of FragmentYdbaApplyBinding. A static
 * table gives each view that has an id a slot from 1 to 57. The constructor has mapBindings walk
 * the tree into a 58-slot array, with slot 0 as the root ConstraintLayout, then passes the slots
 * to the superclass in that constructor's parameter order. With no variables or observed fields,
 * the rebind cycle of invalidateAll, hasPendingBindings and executeBindings only sets and clears a
 * dirty flag, which is guarded by the instance lock.
 */
package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class FragmentYdbaApplyBindingImpl extends FragmentYdbaApplyBinding  {

    /**
     * No included layouts are merged in, so mapBindings sees only views in this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, valued by the slot index that mapBindings fills for that view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers must stay unique and below the 58 passed to mapBindings, because the
        // constructor reads bindings[1] to bindings[57] by these exact numbers; renumbering an
        // entry means changing its cast in the constructor too.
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
        sViewsWithIds.put(R.id.constraint_step_2, 15);
        sViewsWithIds.put(R.id.tv_tip_ydxx, 16);
        sViewsWithIds.put(R.id.tv_tip_ydxx_hint, 17);
        sViewsWithIds.put(R.id.tv_tip_yab139_front, 18);
        sViewsWithIds.put(R.id.tv_tip_yab139, 19);
        sViewsWithIds.put(R.id.edit_yab139, 20);
        sViewsWithIds.put(R.id.tv_tip_xz_front, 21);
        sViewsWithIds.put(R.id.tv_tip_xz, 22);
        sViewsWithIds.put(R.id.edit_xz, 23);
        sViewsWithIds.put(R.id.tv_tip_ydbm_front, 24);
        sViewsWithIds.put(R.id.tv_tip_ydbm, 25);
        sViewsWithIds.put(R.id.edit_ydbm, 26);
        sViewsWithIds.put(R.id.tv_tip_ydcs_front, 27);
        sViewsWithIds.put(R.id.tv_tip_ydcs, 28);
        sViewsWithIds.put(R.id.tv_ydcs, 29);
        sViewsWithIds.put(R.id.tv_tip_qsny_front, 30);
        sViewsWithIds.put(R.id.tv_tip_qsny, 31);
        sViewsWithIds.put(R.id.tv_qsny, 32);
        sViewsWithIds.put(R.id.tv_tip_bdtc_front, 33);
        sViewsWithIds.put(R.id.tv_tip_bdtc, 34);
        sViewsWithIds.put(R.id.radiogroup_bdtc, 35);
        sViewsWithIds.put(R.id.radio_bdtc_yes, 36);
        sViewsWithIds.put(R.id.radio_bdtc_no, 37);
        sViewsWithIds.put(R.id.tv_tip_ywdz, 38);
        sViewsWithIds.put(R.id.edit_jwdz, 39);
        sViewsWithIds.put(R.id.tv_tip_balb_front, 40);
        sViewsWithIds.put(R.id.tv_tip_balb, 41);
        sViewsWithIds.put(R.id.tv_balb, 42);
        sViewsWithIds.put(R.id.constraint_ydjz, 43);
        sViewsWithIds.put(R.id.tv_tip_bayy_front, 44);
        sViewsWithIds.put(R.id.tv_tip_bayy, 45);
        sViewsWithIds.put(R.id.tv_bayy, 46);
        sViewsWithIds.put(R.id.tv_tip_lxdh_front, 47);
        sViewsWithIds.put(R.id.tv_tip_lxdh, 48);
        sViewsWithIds.put(R.id.edit_lxdh, 49);
        sViewsWithIds.put(R.id.tv_tip_lxdz_front, 50);
        sViewsWithIds.put(R.id.tv_tip_address, 51);
        sViewsWithIds.put(R.id.edit_address, 52);
        sViewsWithIds.put(R.id.constraint_step_3, 53);
        sViewsWithIds.put(R.id.tv_tip_file, 54);
        sViewsWithIds.put(R.id.tv_tip_file_tip, 55);
        sViewsWithIds.put(R.id.recycler_picture, 56);
        // btn_submit takes the last slot, 57, which is why the array holds 58 entries.
        sViewsWithIds.put(R.id.btn_submit, 57);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentYdbaApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 58 is root slot 0 plus the 57 id slots in the table; mapBindings fills the array before
        // any field of this object exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private FragmentYdbaApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable field is watched. Arguments follow the
        // superclass parameter order, not slot order: btn_submit from slot 57 comes first and
        // title_view from slot 1 is twentieth. Casting a slot to the wrong widget type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[52]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[39]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[49]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[8]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[14]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[11]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[23]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[20]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[26]
            , (android.widget.RadioButton) bindings[37]
            , (android.widget.RadioButton) bindings[36]
            , (com.wy.gxyibaoapplication.customView.FlowRadioGroup) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.wy.gxyibaoapplication.customView.TitleView) bindings[1]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            );
        // Slot 0 always holds the root view that mapBindings started from; the id table has no
        // entry for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that its slot is filled.
        this.mboundView0.setTag(null);

        // Records this binding on the root view, so a later DataBindingUtil lookup on the same
        // root returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value of mDirtyFlags with the single bit 0x1 and asks the
     * library to schedule executeBindings. One bit is enough because nothing is tracked
     * separately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings clears the flag, for example right
     * after invalidateAll sets 0x1 and before the scheduled rebind runs.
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
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false, because with a local field count of 0 there is no observed field whose change
     * could call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag to 0, since there are no expressions to write into views; after
     * this, hasPendingBindings returns false.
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
