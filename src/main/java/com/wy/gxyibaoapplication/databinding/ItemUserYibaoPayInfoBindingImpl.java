/*
 * Fills a payment-information card from a data object and puts a click listener on its inner
 * layout. The constructor maps twenty views, passes most of them to the parent, keeps the card,
 * the inner layout and one text view itself, and schedules a full bind. Each setter stores its
 * value, sets its own dirty bit under the lock and requests a rebind. executeBindings then takes
 * and clears the bits and reads the object's strings only when the object changed or a full rebind
 * is pending. It runs most of those strings through ConvertUtils and writes only the views whose
 * inputs are marked dirty.
 */
package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class ItemUserYibaoPayInfoBindingImpl extends ItemUserYibaoPayInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 19 come from these ids. Slots 0 to 8 are the views found by their binding
        // tags, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.guideline_half, 9);
        sViewsWithIds.put(R.id.view_top, 10);
        sViewsWithIds.put(R.id.tv_tip_aka130, 11);
        sViewsWithIds.put(R.id.tv_tip_akc264, 12);
        sViewsWithIds.put(R.id.tv_tip_akc264_dw, 13);
        sViewsWithIds.put(R.id.tv_tip_ake034, 14);
        sViewsWithIds.put(R.id.tv_tip_ake034_dw, 15);
        sViewsWithIds.put(R.id.tv_tip_bke082, 16);
        sViewsWithIds.put(R.id.tv_tip_bke082_dw, 17);
        sViewsWithIds.put(R.id.tv_tip_ake010, 18);
        sViewsWithIds.put(R.id.linear_jsbh, 19);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ItemUserYibaoPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the length of the bindings array, slots 0 through 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemUserYibaoPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the parent constructor's parameters, but the slot numbers
        // do not. For example, tvAke010 is slot 7 while tvAke034 is slot 5.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[10]
            );
        // The card root, the inner layout and the slot-8 text view are kept here because the
        // parent has no public field for them, yet the inner layout and the text view still
        // receive bound values.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Clears the mapping tags on the six public text views that get bound text.
        this.tvAka130.setTag(null);
        this.tvAkc264.setTag(null);
        this.tvAke010.setTag(null);
        this.tvAke034.setTag(null);
        this.tvBke082.setTag(null);
        this.tvJgmc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, and both masks in executeBindings, 0x5 and 0x6, include
                // it.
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
        // Id 11 selects the listener and id 5 selects the data object. Any other id returns false
        // and leaves the binding unchanged.
        if (11 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            // The cast throws ClassCastException if the value is of any other type.
            setInfoData((com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Bit 0x1 reaches only the listener path. For example, flags 0x1 pass the 0x5 test but
            // give 0 against 0x6, so no text is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            // Bit 0x2 reaches only the text path, because 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a setter called during binding
            // schedule another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // onclick
        android.view.View.OnClickListener onclick = mOnclick;
        // infoData
        com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo infoData = mInfoData;
        java.lang.String infoDataAkb021 = null;
        java.lang.String infoDataBke082 = null;
        java.lang.String infoDataAae072 = null;
        java.lang.String infoDataAke034 = null;
        java.lang.String infoDataAke010 = null;
        java.lang.String infoDataAka130 = null;
        java.lang.String infoDataAkc264 = null;
        com.wy.gxyibaoapplication.utli.ConvertUtils convertUtilsINSTANCE = null;
        java.lang.String bke082InfoDataBke082 = null;
        java.lang.String ake034InfoDataAke034 = null;
        java.lang.String ake010InfoDataAke010 = null;
        java.lang.String akA130InfoDataAka130 = null;
        java.lang.String akC264InfoDataAkc264 = null;

        // This block is skipped when only the listener changed, so the getters and converters run
        // only for a new data object or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null data object every raw string stays null. The converters below still
                // run on those nulls, and the views show whatever they return.
                if (infoData != null) {
                    // read infoData.akb021
                    infoDataAkb021 = infoData.getAkb021();
                    // read infoData.bke082
                    infoDataBke082 = infoData.getBke082();
                    // read infoData.aae072
                    infoDataAae072 = infoData.getAae072();
                    // read infoData.ake034
                    infoDataAke034 = infoData.getAke034();
                    // read infoData.ake010
                    infoDataAke010 = infoData.getAke010();
                    // read infoData.aka130
                    infoDataAka130 = infoData.getAka130();
                    // read infoData.akc264
                    infoDataAkc264 = infoData.getAkc264();
                }


                convertUtilsINSTANCE = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE;
                // Four values pass through checkNullOrBlank and aka130 passes through
                // convertAKA130. akb021 and aae072 are shown exactly as read.
                bke082InfoDataBke082 = convertUtilsINSTANCE.checkNullOrBlank(infoDataBke082);
                ake034InfoDataAke034 = convertUtilsINSTANCE.checkNullOrBlank(infoDataAke034);
                ake010InfoDataAke010 = convertUtilsINSTANCE.checkNullOrBlank(infoDataAke010);
                akA130InfoDataAka130 = convertUtilsINSTANCE.convertAKA130(infoDataAka130);
                akC264InfoDataAkc264 = convertUtilsINSTANCE.checkNullOrBlank(infoDataAkc264);

        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null listener is also set, which removes any earlier one from the inner layout.
            this.mboundView1.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // aae072 goes to the slot-8 view, which has no public field, and akb021 goes to
            // tvJgmc. TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, infoDataAae072);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAka130, akA130InfoDataAka130);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAkc264, akC264InfoDataAkc264);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAke010, ake010InfoDataAke010);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAke034, ake034InfoDataAke034);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBke082, bke082InfoDataBke082);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJgmc, infoDataAkb021);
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
