/*
 * Concrete binding for fragment_detail_ydba_query that keeps eight TextViews in step with a
 * YiDiBeiAnQueryInfo. The public constructor collects the 24 relevant views of the inflated tree
 * into an array through mapBindings and passes them to the base class in a fixed order, then marks
 * everything dirty. Setting infoData, either directly or through setVariable with id 5, sets a
 * dirty bit and requests a rebind. executeBindings later takes a snapshot of the dirty bits under
 * the lock and clears them. It then reads eight string fields of infoData, runs seven of them
 * through ConvertUtils.INSTANCE.checkNullOrBlank and one through convertAAE016, and writes the
 * results into the matching TextViews; mDirtyFlags, guarded by synchronized(this), is the only
 * state shared between the setters and this pass.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wy.gxyibaoapplication.R;

/**
 * The tip views, tvAab301, tvYke406, tvYke409 and titleView are never written in this class, so
 * their content comes only from the layout XML or from caller code.
 */
public class FragmentDetailYdbaQueryBindingImpl extends FragmentDetailYdbaQueryBinding  {

    /**
     * Null because this layout has no included sub-layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has an id but no binding expression to its slot
        // in the bindings array; slots 9 to 23 are listed here. Slots 0 to 8 hold the root and the
        // eight bound TextViews, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(R.id.tv_tip_aac003, 10);
        sViewsWithIds.put(R.id.tv_tip_aac001, 11);
        sViewsWithIds.put(R.id.tv_tip_aae016, 12);
        sViewsWithIds.put(R.id.tv_tip_aab301, 13);
        sViewsWithIds.put(R.id.tv_aab301, 14);
        sViewsWithIds.put(R.id.tv_tip_yke406, 15);
        sViewsWithIds.put(R.id.tv_yke406, 16);
        sViewsWithIds.put(R.id.tv_tip_yke409, 17);
        sViewsWithIds.put(R.id.tv_yke409, 18);
        sViewsWithIds.put(R.id.tv_tip_aaz002, 19);
        sViewsWithIds.put(R.id.tv_tip_aae030, 20);
        sViewsWithIds.put(R.id.tv_tip_aae031, 21);
        sViewsWithIds.put(R.id.tv_tip_aae036, 22);
        sViewsWithIds.put(R.id.tv_tip_aae013, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count of 24 matches the slots 0 to 23 that are read in the private constructor;
     * mapBindings fills one array entry per slot from the root view downward.
     */
    public FragmentDetailYdbaQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings index is tied to one base-class parameter in order: for example, slot 14
     * becomes tvAab301, slot 2 becomes tvAac001 and slot 1 becomes tvAac003. The local field count
     * of 0 means no observable fields are tracked.
     */
    private FragmentDetailYdbaQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wy.gxyibaoapplication.customView.TitleView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root ConstraintLayout, which is kept only in this class and not exposed as
        // a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the eight bound TextViews once mapping is done, so these
        // views carry no leftover tag values.
        this.mboundView0.setTag(null);
        this.tvAac001.setTag(null);
        this.tvAac003.setTag(null);
        this.tvAae013.setTag(null);
        this.tvAae016.setTag(null);
        this.tvAae030.setTag(null);
        this.tvAae031.setTag(null);
        this.tvAae036.setTag(null);
        this.tvAaz002.setTag(null);
        // Tags the root with this binding, which lets a later bind or getBinding call on the same
        // root find this instance.
        setRootTag(root);
        // Starting dirty makes sure the first executeBindings pass writes all eight TextViews,
        // even before infoData is ever set.
        invalidateAll();
    }

    /**
     * Forces a full refresh no matter which variable changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of OR-ing it in, which drops a pending infoData bit; nothing
                // is lost because executeBindings tests both bits with the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setter or invalidateAll
     * call and the next executeBindings pass.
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
     * Gives generic code access to the layout variable by numeric id; only id 5 is accepted. Any
     * other id returns false without side effects, and a value of the wrong type for id 5 fails
     * the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id of infoData
        if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new value, marks bit 0 (0x1) dirty, tells property listeners that property 5
     * changed and asks for a rebind. Setting the same object again still triggers a full rebind.
     */
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo InfoData) {
        // The field is written outside the lock, and executeBindings reads it once into a local,
        // so a pass uses one consistent object.
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Always returns false: with no observable local fields, no field change can force a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a requested rebind fires; it does the actual work after invalidateAll or
     * setInfoData.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the same lock means a setInfoData call that arrives during
        // this pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDataAAE016 = null;
        java.lang.String infoDataAAE016ConvertUtilsINSTANCEConvertAAE016InfoDataAAE016 = null;
        java.lang.String infoDataAAC001CHECKNULLORBLANKInfoDataAAC001 = null;
        java.lang.String infoDataAAE030CHECKNULLORBLANKInfoDataAAE030 = null;
        // Read once so that every view in this pass is filled from the same object, even if
        // mInfoData is replaced meanwhile.
        com.wy.gxyibaoapplication.bean.YiDiBeiAnQueryInfo infoData = mInfoData;
        java.lang.String infoDataAAZ002CHECKNULLORBLANKInfoDataAAZ002 = null;
        java.lang.String infoDataAAE031CHECKNULLORBLANKInfoDataAAE031 = null;
        java.lang.String infoDataAAE013CHECKNULLORBLANKInfoDataAAE013 = null;
        java.lang.String infoDataAAC003CHECKNULLORBLANKInfoDataAAC003 = null;
        java.lang.String infoDataAAE030 = null;
        java.lang.String infoDataAAE013 = null;
        java.lang.String infoDataAAC003 = null;
        java.lang.String infoDataAAZ002 = null;
        java.lang.String infoDataAAE036CHECKNULLORBLANKInfoDataAAE036 = null;
        java.lang.String infoDataAAC001 = null;
        java.lang.String infoDataAAE036 = null;
        java.lang.String infoDataAAE031 = null;

        // The mask 0x3 covers bit 0 (infoData set) and bit 1 (invalidateAll). For example, right
        // after construction the flags are 0x2, and 0x2 & 0x3 = 2, so every value is computed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When infoData is null, the eight raw strings stay null, and null is still passed
                // to the ConvertUtils calls below; the views show whatever those calls return for
                // null.
                if (infoData != null) {
                    // read infoData.AAE016
                    infoDataAAE016 = infoData.getAAE016();
                    // read infoData.AAE013
                    infoDataAAE013 = infoData.getAAE013();
                    // read infoData.AAE036
                    infoDataAAE036 = infoData.getAAE036();
                    // read infoData.AAZ002
                    infoDataAAZ002 = infoData.getAaz002();
                    // read infoData.AAE030
                    infoDataAAE030 = infoData.getAAE030();
                    // read infoData.AAC001
                    infoDataAAC001 = infoData.getAAC001();
                    // read infoData.AAE031
                    infoDataAAE031 = infoData.getAAE031();
                    // read infoData.AAC003
                    infoDataAAC003 = infoData.getAAC003();
                }


                // read ConvertUtils.INSTANCE.convertAAE016(infoData.AAE016)
                infoDataAAE016ConvertUtilsINSTANCEConvertAAE016InfoDataAAE016 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAAE016(infoDataAAE016);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.AAE013)
                infoDataAAE013CHECKNULLORBLANKInfoDataAAE013 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAAE013);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.AAE036)
                infoDataAAE036CHECKNULLORBLANKInfoDataAAE036 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAAE036);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.AAZ002)
                infoDataAAZ002CHECKNULLORBLANKInfoDataAAZ002 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAAZ002);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.AAE030)
                infoDataAAE030CHECKNULLORBLANKInfoDataAAE030 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAAE030);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.AAC001)
                infoDataAAC001CHECKNULLORBLANKInfoDataAAC001 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAAC001);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.AAE031)
                infoDataAAE031CHECKNULLORBLANKInfoDataAAE031 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAAE031);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.AAC003)
                infoDataAAC003CHECKNULLORBLANKInfoDataAAC003 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAAC003);
        }
        // Uses the same mask as the block above, so views are written exactly when their values
        // were just computed and never with the initial nulls of a pass that skipped the reads.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each TextView gets the converted value, not the raw field; tvAae016 alone goes
            // through convertAAE016, while the other seven use checkNullOrBlank.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac001, infoDataAAC001CHECKNULLORBLANKInfoDataAAC001);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac003, infoDataAAC003CHECKNULLORBLANKInfoDataAAC003);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae013, infoDataAAE013CHECKNULLORBLANKInfoDataAAE013);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae016, infoDataAAE016ConvertUtilsINSTANCEConvertAAE016InfoDataAAE016);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae030, infoDataAAE030CHECKNULLORBLANKInfoDataAAE030);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae031, infoDataAAE031CHECKNULLORBLANKInfoDataAAE031);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae036, infoDataAAE036CHECKNULLORBLANKInfoDataAAE036);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAaz002, infoDataAAZ002CHECKNULLORBLANKInfoDataAAZ002);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoData
        flag 1 (0x2L): null
    flag mapping end*/
}
