/*
 * Fills the views of item_ydba_query from a click listener and a YiDiBeiAnQueryInfo record. The
 * constructor maps the inflated tree into a 17-slot array and hands the slots to the base class.
 * Each setter ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under a lock and updates only the views whose inputs changed: bit 0x1 is the
 * listener, 0x2 the record, and 0x4 a full refresh set by invalidateAll.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class ItemYdbaQueryBindingImpl extends ItemYdbaQueryBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 5 are the root and the
        // views with binding expressions, which are found by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_half, 6);
        sViewsWithIds.put(R.id.view_top, 7);
        sViewsWithIds.put(R.id.tv_tip_aae030, 8);
        sViewsWithIds.put(R.id.tv_tip_aae016, 9);
        sViewsWithIds.put(R.id.tv_tip_aab301, 10);
        sViewsWithIds.put(R.id.tv_aab301, 11);
        sViewsWithIds.put(R.id.tv_tip_yke406, 12);
        sViewsWithIds.put(R.id.tv_yke406, 13);
        sViewsWithIds.put(R.id.tv_tip_yke409, 14);
        sViewsWithIds.put(R.id.tv_yke409, 15);
        sViewsWithIds.put(R.id.linear_baid, 16);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemYdbaQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 17 slots, one past the highest index 16
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemYdbaQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched; the casts pick the
        // slots in the order of the base constructor's parameters, e.g. slot 5 is btnDetail and
        // slot 1 is tvAac003.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[7]
            );
        // Clears the tags that mapBindings used to find the expression-bound views once those
        // views are held in fields.
        this.btnDetail.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAac003.setTag(null);
        this.tvAae016.setTag(null);
        this.tvAae030.setTag(null);
        // Stores this binding on the root so that a later bind(view) on the same root finds it.
        setRootTag(root);
        // Sets the refresh bit so the first executeBindings fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; bit 0x4 lies in both masks 0x5 and 0x6, so every view is
            // refreshed either way.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the refresh bit, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11: onclick, 5: infoData
        if (11 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo) variable);
        }
        else {
            // Returning false tells the caller that this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // OR keeps earlier pending bits, e.g. 0x2 from setInfoData followed by this call gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Lets any property-change callbacks on this binding see the new listener.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the same lock as the setters, so a setter that runs during
            // binding leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo infoData = mInfoData;
        java.lang.String infoDataAaz002 = null;
        java.lang.String infoDataAAE030 = null;
        java.lang.String infoDataAAC003 = null;
        java.lang.String infoDataAAE016 = null;
        java.lang.String infoDataAAE016ConvertYdbaAAE016Infora = null;
        java.lang.String infoDataAaz002Infora = null;

        // 0x6 is the record bit or the refresh bit; a null record leaves the four strings null,
        // and they are still passed to the two ConvertUtils calls.
        if ((dirtyFlags & 0x6L) != 0) {



                if (infoData != null) {
                    // read infoData.AAE016
                    infoDataAAE016 = infoData.getAAE016();
                    // read infoData.aaz002
                    infoDataAaz002 = infoData.getAaz002();
                    // read infoData.AAE030
                    infoDataAAE030 = infoData.getAAE030();
                    // read infoData.AAC003
                    infoDataAAC003 = infoData.getAAC003();
                }


                // read ConvertUtils.INSTANCE.convertYdbaAAE016(infoData.AAE016)
                infoDataAAE016ConvertYdbaAAE016Infora = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertYdbaAAE016(infoDataAAE016);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.aaz002)
                infoDataAaz002Infora = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAaz002);
        }
        // 0x5 is the listener bit or the refresh bit; e.g. flags 0x2 give 0x2 & 0x5 = 0, so the
        // button keeps its current listener.
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnDetail.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The unnamed text view gets the checked aaz002 value, and tvAae016 gets the converted
            // AAE016 value instead of the raw one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoDataAaz002Infora);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac003, infoDataAAC003);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae016, infoDataAAE016ConvertYdbaAAE016Infora);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae030, infoDataAAE030);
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
