/*
 * Fills the query dialog's text views from one ZhangHuGongJiQueryInfo object. The constructor
 * finds the views once, hands them to the parent's fields and marks the binding fully dirty.
 * setInfoData stores the object and sets a dirty bit. executeBindings later reads the object's
 * getters, passes six of the values through ConvertUtils and writes ten TextViews. mDirtyFlags is
 * the state these steps share, and it is read and written only inside synchronized blocks, so a
 * setter on one thread and a binding pass on another do not lose a bit.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.utli.ConvertUtils;

public class DialogZhanghugongjiQueryBindingImpl extends DialogZhanghugongjiQueryBinding  {

    /**
     * No included layouts are bound, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array: slots 11 to 22 hold the labels, the
     * scroll view and the cancel button. Slots 0 to 10, the root and the ten value views, are not
     * listed here and are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll_view, 11);
        sViewsWithIds.put(R.id.tv_sqrgrbh_tip, 12);
        sViewsWithIds.put(R.id.tv_sqrxm_tip, 13);
        sViewsWithIds.put(R.id.tv_syrxm_tip, 14);
        sViewsWithIds.put(R.id.tv_gx_tip, 15);
        sViewsWithIds.put(R.id.tv_syrxz_tip, 16);
        sViewsWithIds.put(R.id.tv_syrkh_tip, 17);
        sViewsWithIds.put(R.id.tv_sbfs_tip, 18);
        sViewsWithIds.put(R.id.tv_lxrxm_tip, 19);
        sViewsWithIds.put(R.id.tv_lxrdh_tip, 20);
        sViewsWithIds.put(R.id.tv_bz_tip, 21);
        sViewsWithIds.put(R.id.btn_cancel, 22);
    }
    /**
     * Root ConstraintLayout from slot 0; it is kept here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Builds a bindings array of 23 slots, one more than the highest index 22 read below, and
     * passes it to the private constructor; a smaller count would make those reads fail.
     */
    public DialogZhanghugongjiQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings entry is cast to the view type that the parent's constructor expects at that
     * argument position. Changing slots in the map above without updating this list would put the
     * wrong view in a field or throw ClassCastException. The 0 is the local field count, so no
     * observable fields are watched.
     */
    private DialogZhanghugongjiQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on the ten value views are cleared once the views have been found,
        // so none of them keeps a tag after setup.
        this.mboundView0.setTag(null);
        this.tvBz.setTag(null);
        this.tvGx.setTag(null);
        this.tvLxrdh.setTag(null);
        this.tvLxrxm.setTag(null);
        this.tvSbfs.setTag(null);
        this.tvSqrgrbh.setTag(null);
        this.tvSqrxm.setTag(null);
        this.tvSyrkh.setTag(null);
        this.tvSyrxm.setTag(null);
        this.tvSyrxz.setTag(null);
        // Records this binding on the root view so that a later bind call on that view can find
        // it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if setInfoData is never
        // called; in that case the views get the results for a null object.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2, the full-refresh bit, instead of ORing them. executeBindings
     * treats this bit the same as a new InfoData because it tests both bits with mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the next
     * executeBindings, which zeroes the flags.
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
     * Variable id 5 is the only one handled. Its value is cast to ZhangHuGongJiQueryInfo, so
     * another type throws ClassCastException. Any other id returns false so the caller can tell
     * the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            // Bit 0x1 marks InfoData as changed; the OR keeps the full-refresh bit if it is still
            // pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id 5 that setVariable uses, then schedules a
        // rebind rather than updating the views at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Returns false because no fields are observed. A change made inside the InfoData object is
     * not shown until setInfoData or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDataAac500_1 = null;
        java.lang.String infoDataAae140 = null;
        java.lang.String infoDataAac070 = null;
        java.lang.String infoDataAae013 = null;
        java.lang.String infoDataAac003 = null;
        // Reads mInfoData once into a local, so the whole pass uses one object even if setInfoData
        // runs meanwhile.
        com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo infoData = mInfoData;
        java.lang.String infoDataYke413 = null;
        java.lang.String infoDataAac001_1 = null;
        java.lang.String infoDataAaz050 = null;
        java.lang.String infoDataYke410 = null;
        java.lang.String infoDataAac300 = null;
        java.lang.String tvBZandroidStringTipCBBAdapterTipConvertUtilsINSTANCECheckNullORBlankBZ = null;
        java.lang.String tvGXandroidStringTipCBBAdapterTipConvertUtilsINSTANCEConvertAAC070GX = null;
        java.lang.String convertUtilsINSTANCECheckNullOrBlankInfoDataYke413 = null;
        java.lang.String convertUtilsINSTANCEConvertAAZ050InfoDataAaz050 = null;
        java.lang.String convertUtilsINSTANCECheckNullOrBlankInfoDataAac500_1 = null;
        java.lang.String convertUtilsINSTANCEConvertAAE140InfoDataAae140 = null;

        // Mask 0x3 covers both bits, so either a new InfoData (0x1) or a full refresh (0x2)
        // triggers the reads. For example, flags 0x2 after invalidateAll give 0x2 & 0x3 = 2, which
        // is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // When infoData is null every getter result stays null. The ConvertUtils calls
                // below still run with those null inputs, so the views show whatever those helpers
                // return for null.
                if (infoData != null) {
                    // read InfoData.aac500_1
                    infoDataAac500_1 = infoData.getAac500_1();
                    // read InfoData.aae140
                    infoDataAae140 = infoData.getAae140();
                    // read InfoData.aac070
                    infoDataAac070 = infoData.getAac070();
                    // read InfoData.aae013
                    infoDataAae013 = infoData.getAae013();
                    // read InfoData.aac003
                    infoDataAac003 = infoData.getAac003();
                    // read InfoData.yke413
                    infoDataYke413 = infoData.getYke413();
                    // read InfoData.aac001_1
                    infoDataAac001_1 = infoData.getAac001_1();
                    // read InfoData.aaz050
                    infoDataAaz050 = infoData.getAaz050();
                    // read InfoData.yke410
                    infoDataYke410 = infoData.getYke410();
                    // read InfoData.aac300
                    infoDataAac300 = infoData.getAac300();
                }


                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.aae013)
                tvBZandroidStringTipCBBAdapterTipConvertUtilsINSTANCECheckNullORBlankBZ = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae013);
                // read ConvertUtils.INSTANCE.convertAAC070(InfoData.aac070)
                tvGXandroidStringTipCBBAdapterTipConvertUtilsINSTANCEConvertAAC070GX = ConvertUtils.INSTANCE.convertAAC070(infoDataAac070);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.yke413)
                convertUtilsINSTANCECheckNullOrBlankInfoDataYke413 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYke413);
                // read ConvertUtils.INSTANCE.convertAAZ050(InfoData.aaz050)
                convertUtilsINSTANCEConvertAAZ050InfoDataAaz050 = ConvertUtils.INSTANCE.convertAAZ050(infoDataAaz050);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.aac500_1)
                convertUtilsINSTANCECheckNullOrBlankInfoDataAac500_1 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAac500_1);
                // read ConvertUtils.INSTANCE.convertAAE140(InfoData.aae140)
                convertUtilsINSTANCEConvertAAE140InfoDataAae140 = ConvertUtils.INSTANCE.convertAAE140(infoDataAae140);
        }
        // Views are written under the same mask, so a pass with no dirty bit writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

            // Six of the ten views get ConvertUtils results. The other four (tvLxrxm, tvSqrgrbh,
            // tvSqrxm, tvSyrxm) get raw getter values, so a null there reaches setText with no
            // conversion.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBz, tvBZandroidStringTipCBBAdapterTipConvertUtilsINSTANCECheckNullORBlankBZ);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGx, tvGXandroidStringTipCBBAdapterTipConvertUtilsINSTANCEConvertAAC070GX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLxrdh, convertUtilsINSTANCECheckNullOrBlankInfoDataYke413);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLxrxm, infoDataYke410);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSbfs, convertUtilsINSTANCEConvertAAZ050InfoDataAaz050);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSqrgrbh, infoDataAac001_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSqrxm, infoDataAac300);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyrkh, convertUtilsINSTANCECheckNullOrBlankInfoDataAac500_1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyrxm, infoDataAac003);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSyrxz, convertUtilsINSTANCEConvertAAE140InfoDataAae140);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InfoData
        flag 1 (0x2L): null
    flag mapping end*/
}
