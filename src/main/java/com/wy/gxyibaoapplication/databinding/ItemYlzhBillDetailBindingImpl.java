/*
 * Shows one YiLiaoZhangHuShouZhiInfo record in a row of thirteen bound text views through the
 * androidx data binding runtime. The constructor collects the row's views into a 35-slot array,
 * passes them to the parent binding and marks the whole row dirty. setInfoData stores a new
 * record, sets a dirty bit and asks for a rebind. executeBindings, run later by the runtime, reads
 * and clears the bits, reads all thirteen getters and writes every text view. The dirty-bit field
 * is shared between the setters and the binding pass and is only read or written inside
 * synchronized(this) blocks.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wy.gxyibaoapplication.R;

public class ItemYlzhBillDetailBindingImpl extends ItemYlzhBillDetailBinding {

    /**
     * A null IncludedLayouts tells mapBindings that this row has no included sub-layouts to bind.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; slots 0 to 13 hold the tagged views, so these take slots 14 to 34.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_half, 14);
        sViewsWithIds.put(R.id.tv_tip_aac003, 15);
        sViewsWithIds.put(R.id.tv_tip_aac001, 16);
        sViewsWithIds.put(R.id.tv_tip_aae001, 17);
        sViewsWithIds.put(R.id.tv_tip_aaa097, 18);
        sViewsWithIds.put(R.id.tv_tip_aae013, 19);
        sViewsWithIds.put(R.id.tv_tip_yke132, 20);
        sViewsWithIds.put(R.id.tv_tip_yke132_dw, 21);
        sViewsWithIds.put(R.id.tv_tip_ykc075, 22);
        sViewsWithIds.put(R.id.tv_tip_ykc075_dw, 23);
        sViewsWithIds.put(R.id.tv_tip_ykc074, 24);
        sViewsWithIds.put(R.id.tv_tip_ykc074_dw, 25);
        sViewsWithIds.put(R.id.tv_tip_ykc077, 26);
        sViewsWithIds.put(R.id.tv_tip_ykc077_dw, 27);
        sViewsWithIds.put(R.id.tv_tip_ykc160, 28);
        sViewsWithIds.put(R.id.tv_tip_ykc160_dw, 29);
        sViewsWithIds.put(R.id.tv_tip_ykc161, 30);
        sViewsWithIds.put(R.id.tv_tip_ykc161_dw, 31);
        sViewsWithIds.put(R.id.tv_tip_aae240, 32);
        sViewsWithIds.put(R.id.tv_tip_aae240_dw, 33);
        // Slot 34 is the highest index used, which is why the constructor asks mapBindings for an
        // array of 35.
        sViewsWithIds.put(R.id.tv_tip_akc095, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 35-slot array, tagged views by their
     * tag index and id-only views by the slots in sViewsWithIds, before the private constructor
     * reads it.
     */
    public ItemYlzhBillDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemYlzhBillDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed by position, so this order must match the parent constructor's
        // parameter list exactly; the leading 0 is the number of observable local fields, and that
        // is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the layout's root ConstraintLayout, which is kept only so that its binding tag
        // can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to find the views leaves each view's tag free
        // for other code.
        this.mboundView0.setTag(null);
        this.tvAaa097.setTag(null);
        this.tvAac001.setTag(null);
        this.tvAac003.setTag(null);
        this.tvAae001.setTag(null);
        this.tvAae013.setTag(null);
        this.tvAae240.setTag(null);
        this.tvAkc095.setTag(null);
        this.tvYkc074.setTag(null);
        this.tvYkc075.setTag(null);
        this.tvYkc077.setTag(null);
        this.tvYkc160.setTag(null);
        this.tvYkc161.setTag(null);
        this.tvYke132.setTag(null);
        // Stores this binding on the root view so the binding can be found again from that view
        // later.
        setRootTag(root);
        // Ensures that the first pass writes every text view, even if no record is ever set; in
        // that case every raw value is null.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with only 0x2, the full-rebind bit, because it already covers
     * every view that bit 0x1 would cover.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still set, for example after setInfoData and before the
     * scheduled pass has run.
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
     * Generic entry that sets a variable by its numeric id; only id 5 is known here and is cast to
     * the record type, so a value of another type throws ClassCastException, and any other id
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the bit is set, so the pass that the bit triggers always reads
     * the new record; requestRebind only schedules that pass, so several calls in one frame end in
     * a single pass.
     */
    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the bits under the lock means a setInfoData that arrives during
        // this pass sets a new bit and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The record is read once into a local, so one pass uses one record even if the field
        // changes while the pass runs.
        com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo infoData = mInfoData;
        java.lang.String infoDataAae001 = null;
        java.lang.String infoDataAkc095 = null;
        java.lang.String infoDataAae240 = null;
        java.lang.String infoDataYkc074 = null;
        java.lang.String infoDataYkc161 = null;
        java.lang.String infoDataAaa097 = null;
        java.lang.String infoDataAac001 = null;
        java.lang.String infoDataYkc160 = null;
        java.lang.String infoDataAac003 = null;
        java.lang.String infoDataYke132 = null;
        java.lang.String infoDataYkc077 = null;
        java.lang.String infoDataYkc075 = null;
        java.lang.String infoDataAae013 = null;
        java.lang.String infoDataAae001CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataAkc095CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataAae240CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataYkc074CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataYkc161CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataAaa097CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataAac001CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataYkc160CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataAac003CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataYke132CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataYkc077CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataYkc075CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataAae013CheckNullOrBlankKotlinJavaLangStringString = null;

        // 0x3 is either bit: after setInfoData only, the flags are 0x1 and 0x1 & 0x3 = 1, so the
        // values are read; after invalidateAll they are 0x2 and 0x2 & 0x3 = 2, with the same
        // result.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record every raw string stays null, yet each one is still passed
                // through checkNullOrBlank below, so the views show whatever that call returns for
                // null.
                if (infoData != null) {
                    // read infoData.aae001
                    infoDataAae001 = infoData.getAae001();
                    // read infoData.akc095
                    infoDataAkc095 = infoData.getAkc095();
                    // read infoData.aae240
                    infoDataAae240 = infoData.getAae240();
                    // read infoData.ykc074
                    infoDataYkc074 = infoData.getYkc074();
                    // read infoData.ykc161
                    infoDataYkc161 = infoData.getYkc161();
                    // read infoData.aaa097
                    infoDataAaa097 = infoData.getAaa097();
                    // read infoData.aac001
                    infoDataAac001 = infoData.getAac001();
                    // read infoData.ykc160
                    infoDataYkc160 = infoData.getYkc160();
                    // read infoData.aac003
                    infoDataAac003 = infoData.getAac003();
                    // read infoData.yke132
                    infoDataYke132 = infoData.getYke132();
                    // read infoData.ykc077
                    infoDataYkc077 = infoData.getYkc077();
                    // read infoData.ykc075
                    infoDataYkc075 = infoData.getYkc075();
                    // read infoData.aae013
                    infoDataAae013 = infoData.getAae013();
                }


                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.aae001)
                infoDataAae001CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae001);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.akc095)
                infoDataAkc095CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAkc095);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.aae240)
                infoDataAae240CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae240);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.ykc074)
                infoDataYkc074CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYkc074);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.ykc161)
                infoDataYkc161CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYkc161);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.aaa097)
                infoDataAaa097CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAaa097);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.aac001)
                infoDataAac001CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAac001);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.ykc160)
                infoDataYkc160CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYkc160);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.aac003)
                infoDataAac003CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAac003);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.yke132)
                infoDataYke132CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYke132);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.ykc077)
                infoDataYkc077CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYkc077);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.ykc075)
                infoDataYkc075CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYkc075);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.aae013)
                infoDataAae013CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae013);
        }
        // Uses the same mask as the read step, so the texts are written only in a pass that has
        // just computed them, and all thirteen views are updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAaa097, infoDataAaa097CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac001, infoDataAac001CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac003, infoDataAac003CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae001, infoDataAae001CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae013, infoDataAae013CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae240, infoDataAae240CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAkc095, infoDataAkc095CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc074, infoDataYkc074CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc075, infoDataYkc075CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc077, infoDataYkc077CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc160, infoDataYkc160CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc161, infoDataYkc161CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYke132, infoDataYke132CheckNullOrBlankKotlinJavaLangStringString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoData
        flag 1 (0x2L): null
    flag mapping end*/
}
