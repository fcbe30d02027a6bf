/*
 * Binds the fragment_account layout, which has no layout variables. It finds the 33 views once,
 * passes them to FragmentAccountBinding, and otherwise keeps only the dirty-flag bookkeeping that
 * the binding framework calls into. invalidateAll sets the single flag, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view. Every view's content therefore
 * comes from the layout itself or from code that uses the public fields.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class FragmentAccountBindingImpl extends FragmentAccountBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 32 in the bindings array by view id; slot 0, the root SmartRefreshLayout,
     * is not in this map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll_all, 1);
        sViewsWithIds.put(R.id.layout_account, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.img_user_photo, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.constraint_login_info, 6);
        sViewsWithIds.put(R.id.tv_login_name, 7);
        sViewsWithIds.put(R.id.tv_name_certification_no, 8);
        sViewsWithIds.put(R.id.tv_name_certification_yes, 9);
        sViewsWithIds.put(R.id.card_user_info, 10);
        sViewsWithIds.put(R.id.img_card_chs, 11);
        sViewsWithIds.put(R.id.tv_login_id, 12);
        sViewsWithIds.put(R.id.tv_login_cbd_tip, 13);
        sViewsWithIds.put(R.id.tv_login_cbd, 14);
        sViewsWithIds.put(R.id.layout_spjg, 15);
        sViewsWithIds.put(R.id.img_spjg, 16);
        sViewsWithIds.put(R.id.tv_spjg, 17);
        sViewsWithIds.put(R.id.layout_yjfk, 18);
        sViewsWithIds.put(R.id.img_yjfk, 19);
        sViewsWithIds.put(R.id.tv_yjfk, 20);
        sViewsWithIds.put(R.id.layout_sybz, 21);
        sViewsWithIds.put(R.id.img_sybz, 22);
        sViewsWithIds.put(R.id.tv_sybz, 23);
        sViewsWithIds.put(R.id.layout_qrshare, 24);
        sViewsWithIds.put(R.id.img_qrshare, 25);
        sViewsWithIds.put(R.id.tv_qrshare, 26);
        sViewsWithIds.put(R.id.layout_update_version, 27);
        sViewsWithIds.put(R.id.img_update_version, 28);
        sViewsWithIds.put(R.id.tv_update_version, 29);
        sViewsWithIds.put(R.id.layout_setting, 30);
        sViewsWithIds.put(R.id.img_setting, 31);
        sViewsWithIds.put(R.id.tv_setting, 32);
    }

    /**
     * Allocates 33 slots, the root at 0 plus the 32 ids above; the count must be greater than the
     * highest index read in the private constructor.
     */
    public FragmentAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent's constructor expects at that position. For example,
     * slot 4 must hold a RadiusImageView for imgUserPhoto, and a mismatch in the layout throws
     * ClassCastException here.
     */
    private FragmentAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[4]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            );
        // Only the root's tag is reset; every other view is reached through the id map above.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets the one dirty flag so that a first pass is scheduled; that pass only clears the
        // flag.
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

    /**
     * Returns true for any id and does not store the value, since the layout has no variable to
     * receive it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so this returns false for every change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock so hasPendingBindings turns false after one pass; no view is
     * written.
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
