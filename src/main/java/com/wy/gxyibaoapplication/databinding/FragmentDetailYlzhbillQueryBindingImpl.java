/*
 * Fills thirteen TextViews from the thirteen string getters of one YiLiaoZhangHuShouZhiInfo
 * object, passing each value through ConvertUtils.INSTANCE.checkNullOrBlank before it is shown.
 * The constructor locates all 36 views in one pass and then calls invalidateAll, so a binding pass
 * is scheduled even before any data arrives. setInfoData and invalidateAll only record a bit in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * same lock and rewrites the texts when either bit is set. Changes made inside the info object
 * after it is set are not observed, so callers must set it again to refresh the screen.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wy.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.utli.ConvertUtils;

/**
 * Binds data only through the infoData variable; every other view is just looked up and handed to
 * the superclass constructor.
 */
public class FragmentDetailYlzhbillQueryBindingImpl extends FragmentDetailYlzhbillQueryBinding  {

    /**
     * Null because no included bindings are wired up, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 13 (the root and the TextViews
     * written by executeBindings) are not in this map; they are found through their tags, which
     * the constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 14 to 35 without gaps, so the highest slot is 35 and the array requested
        // from mapBindings needs 36 entries.
        sViewsWithIds.put(R.id.title_view, 14);
        sViewsWithIds.put(R.id.guideline_half, 15);
        sViewsWithIds.put(R.id.tv_tip_aac003, 16);
        sViewsWithIds.put(R.id.tv_tip_aac001, 17);
        sViewsWithIds.put(R.id.tv_tip_aae001, 18);
        sViewsWithIds.put(R.id.tv_tip_aaa097, 19);
        sViewsWithIds.put(R.id.tv_tip_aae013, 20);
        sViewsWithIds.put(R.id.tv_tip_yke132, 21);
        sViewsWithIds.put(R.id.tv_tip_yke132_dw, 22);
        sViewsWithIds.put(R.id.tv_tip_ykc075, 23);
        sViewsWithIds.put(R.id.tv_tip_ykc075_dw, 24);
        sViewsWithIds.put(R.id.tv_tip_ykc074, 25);
        sViewsWithIds.put(R.id.tv_tip_ykc074_dw, 26);
        sViewsWithIds.put(R.id.tv_tip_ykc077, 27);
        sViewsWithIds.put(R.id.tv_tip_ykc077_dw, 28);
        sViewsWithIds.put(R.id.tv_tip_ykc160, 29);
        sViewsWithIds.put(R.id.tv_tip_ykc160_dw, 30);
        sViewsWithIds.put(R.id.tv_tip_ykc161, 31);
        sViewsWithIds.put(R.id.tv_tip_ykc161_dw, 32);
        sViewsWithIds.put(R.id.tv_tip_aae240, 33);
        sViewsWithIds.put(R.id.tv_tip_aae240_dw, 34);
        sViewsWithIds.put(R.id.tv_tip_akc095, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root once and returns a 36-entry array, one entry per
     * slot from 0 to 35, which the private constructor then casts into fields.
     */
    public FragmentDetailYlzhbillQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass constructor's parameter order, not slot order: slot 15, the
     * guideline, comes first and slot 14, the title view, second. Reordering the casts would put
     * the wrong view, or a view of the wrong type, into a field. The 0 is the local field count:
     * no observable objects are tracked, which matches onFieldChange.
     */
    private FragmentDetailYlzhbillQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.wy.gxyibaoapplication.customView.TitleView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the layout root, typed as ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the lookup tags on the root and on each bound TextView leaves the views' tag
        // free for other use once mapping is done.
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
        // setRootTag ties the root view to this instance, so a later lookup of the binding from
        // that view returns this object.
        setRootTag(root);
        // Starts with a full rebind so every TextView is written once, even while infoData is
        // still null.
        invalidateAll();
    }

    /**
     * Overwrites the dirty flags with bit 0x2, the full-rebind bit, instead of ORing into them.
     * executeBindings tests the mask 0x3, so this bit alone is enough to rewrite all thirteen
     * texts.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind only schedules executeBindings and does not bind
        // at once.
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is, between a setter or invalidateAll and the
     * next executeBindings.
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
     * Variable id 5 is the only one handled: its value is cast and passed to setInfoData. Any
     * other id returns false with no side effect. A value of another type under id 5 fails the
     * cast with ClassCastException.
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

    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo InfoData) {
        // The field is written before the flag is raised, so the next executeBindings reads the
        // new object. Null is accepted and shows the checkNullOrBlank result for null in every
        // view.
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of variable 5 before the rebind is requested; the views
        // themselves change only when executeBindings runs.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered; the info object is read only
     * during executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together under the lock. A setInfoData arriving mid-pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        // Read once into a local so the whole pass uses one object, even if setInfoData replaces
        // the field meanwhile.
        com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo infoData = mInfoData;
        java.lang.String checkedAae001 = null;
        java.lang.String checkedAkc095 = null;
        java.lang.String checkedAae240 = null;
        java.lang.String checkedYkc074 = null;
        java.lang.String checkedYkc161 = null;
        java.lang.String checkedAaa097 = null;
        java.lang.String checkedAac001 = null;
        java.lang.String checkedYkc160 = null;
        java.lang.String checkedAac003 = null;
        java.lang.String checkedYke132 = null;
        java.lang.String checkedYkc077 = null;
        java.lang.String checkedYkc075 = null;
        java.lang.String checkedAae013 = null;

        // 0x3 combines bit 0x1 (infoData set) and bit 0x2 (full rebind). For example, after
        // invalidateAll the flags are 0x2, 0x2 & 0x3 is 2, and the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null infoData all thirteen raw strings stay null, and only the
                // checkNullOrBlank results below decide what is shown.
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


                // read checkNullOrBlank(infoData.aae001)
                checkedAae001 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae001);
                // read checkNullOrBlank(infoData.akc095)
                checkedAkc095 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAkc095);
                // read checkNullOrBlank(infoData.aae240)
                checkedAae240 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae240);
                // read checkNullOrBlank(infoData.ykc074)
                checkedYkc074 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYkc074);
                // read checkNullOrBlank(infoData.ykc161)
                checkedYkc161 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYkc161);
                // read checkNullOrBlank(infoData.aaa097)
                checkedAaa097 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAaa097);
                // read checkNullOrBlank(infoData.aac001)
                checkedAac001 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAac001);
                // read checkNullOrBlank(infoData.ykc160)
                checkedYkc160 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYkc160);
                // read checkNullOrBlank(infoData.aac003)
                checkedAac003 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAac003);
                // read checkNullOrBlank(infoData.yke132)
                checkedYke132 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYke132);
                // read checkNullOrBlank(infoData.ykc077)
                checkedYkc077 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYkc077);
                // read checkNullOrBlank(infoData.ykc075)
                checkedYkc075 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYkc075);
                // read checkNullOrBlank(infoData.aae013)
                checkedAae013 = ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae013);


        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Same mask as the computing block, so texts are written exactly when their values
            // were just computed; with both bits clear no view is touched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAaa097, checkedAaa097);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac001, checkedAac001);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac003, checkedAac003);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae001, checkedAae001);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae013, checkedAae013);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae240, checkedAae240);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAkc095, checkedAkc095);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc074, checkedYkc074);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc075, checkedYkc075);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc077, checkedYkc077);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc160, checkedYkc160);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc161, checkedYkc161);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYke132, checkedYke132);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoData
        flag 1 (0x2L): null
    flag mapping end*/
}
