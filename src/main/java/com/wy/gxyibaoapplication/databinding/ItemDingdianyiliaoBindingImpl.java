/*
 * Implements the item_dingdianyiliao binding. The constructor finds eleven view slots in the
 * inflated tree, and a bitmask of dirty flags records which inputs changed. Each setter stores its
 * value, sets its bit and requests a rebind. executeBindings later takes and clears the mask under
 * the object's lock and updates only the views whose inputs are marked. The record's two strings
 * go to tvBm and tvHospitalName, and the listener goes to tvQueryMxb.
 */
package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class ItemDingdianyiliaoBindingImpl extends ItemDingdianyiliaoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to fixed slots 4 to 10 of the bindings array. Slot 0 is the root,
        // and slots 1 to 3 are the three views whose tags the constructor clears below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 4);
        sViewsWithIds.put(R.id.img_level, 5);
        sViewsWithIds.put(R.id.tv_bm_tip, 6);
        sViewsWithIds.put(R.id.tv_query_mxb_tip, 7);
        sViewsWithIds.put(R.id.linear_hospital_type, 8);
        sViewsWithIds.put(R.id.tv_dw_type_tip, 9);
        sViewsWithIds.put(R.id.tv_dw_type, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemDingdianyiliaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of eleven slots, one for each index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDingdianyiliaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means nothing inside the info record is observed. The views
        // are passed by position in the order the superclass constructor expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the marker tags that were used to locate these views. setRootTag then ties this
        // binding to the root view so a later bind call can find it.
        this.mboundView0.setTag(null);
        this.tvBm.setTag(null);
        this.tvHospitalName.setTag(null);
        this.tvQueryMxb.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the flag with no variable behind it. It lies inside both masks used in
                // executeBindings (0x4 & 0x6 and 0x4 & 0x5 are both nonzero), so the next pass
                // sets both texts and the listener.
                mDirtyFlags = 0x4L;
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
        // These ids match the numbers the setters pass to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (11 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.YiLiaoOrganization) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Bit 0x1 intersects mask 0x5 but not 0x6, so a new listener rebinds tvQueryMxb and
            // leaves both texts alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.YiLiaoOrganization InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            // Bit 0x2 intersects mask 0x6 but not 0x5, so a new record refreshes both texts but
            // not the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind. Changing the
        // record's contents after setInfoData shows nothing until setInfoData or invalidateAll is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask in one locked step. A setter that runs during this pass sets
        // its bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        com.wy.gxyibaoapplication.bean.YiLiaoOrganization infoData = mInfoData;
        java.lang.String infoDataAkb020 = null;
        java.lang.String infoDataAkb021 = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null record leaves both strings null, which blanks the two text views instead
                // of keeping their old values.
                if (infoData != null) {
                    // read infoData.akb020
                    infoDataAkb020 = infoData.getAkb020();
                    // read infoData.akb021
                    infoDataAkb021 = infoData.getAkb021();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBm, infoDataAkb020);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHospitalName, infoDataAkb021);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener clears the click handler on tvQueryMxb.
            this.tvQueryMxb.setOnClickListener(onclick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onclick
        flag 1 (0x2L): infoData
        flag 2 (0x4L): null
    flag mapping end*/
}
