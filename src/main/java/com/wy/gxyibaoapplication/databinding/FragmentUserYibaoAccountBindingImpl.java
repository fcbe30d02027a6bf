/*
 * Connects a fragment's ConstraintLayout screen to one UserYiBaoZhangHuInfo bean by copying its
 * string getters into eighteen TextViews. The static id table and the constructor gather the
 * layout's views into a 44-slot array and pass them to the base class. setInfoData stores the
 * bean, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the dirty
 * bits under the object's lock, reads every getter when bit 0x1 or 0x2 is set, and writes the
 * values, running aac008 through ConvertUtils.convertAAC008 first. invalidateAll sets bit 0x2 so
 * that a full pass runs even before any bean is set.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wy.gxyibaoapplication.R;

public class FragmentUserYibaoAccountBindingImpl extends FragmentUserYibaoAccountBinding {

    /**
     * No included layouts are declared, so mapBindings gets null here and only the id table below
     * guides the view lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array: slots 19 to 43 hold views found by
        // id, while slots 1 to 18 and the root at 0 have no entry here. Each slot number must
        // match the index the private constructor reads; for example, R.id.title_view put at 19
        // comes back as bindings[19], the TitleView argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 19);
        sViewsWithIds.put(R.id.constraint_top, 20);
        sViewsWithIds.put(R.id.img_ybaccount_top, 21);
        sViewsWithIds.put(R.id.tv_cbstate_tip, 22);
        sViewsWithIds.put(R.id.guideline_top, 23);
        sViewsWithIds.put(R.id.view_top, 24);
        sViewsWithIds.put(R.id.tv_tip_info, 25);
        sViewsWithIds.put(R.id.guideline_divi, 26);
        sViewsWithIds.put(R.id.tv_tip_aac003, 27);
        sViewsWithIds.put(R.id.tv_tip_aac001, 28);
        sViewsWithIds.put(R.id.tv_tip_aab004, 29);
        sViewsWithIds.put(R.id.tv_tip_ake513, 30);
        sViewsWithIds.put(R.id.tv_tip_ake509, 31);
        sViewsWithIds.put(R.id.tv_tip_ake522, 32);
        sViewsWithIds.put(R.id.tv_tip_akc503, 33);
        sViewsWithIds.put(R.id.tv_tip_bke070, 34);
        sViewsWithIds.put(R.id.tv_tip_ake526, 35);
        sViewsWithIds.put(R.id.tv_tip_ake520, 36);
        sViewsWithIds.put(R.id.tv_tip_ake524, 37);
        sViewsWithIds.put(R.id.tv_tip_ake511, 38);
        sViewsWithIds.put(R.id.tv_tip_aka120, 39);
        sViewsWithIds.put(R.id.tv_tip_akb021, 40);
        sViewsWithIds.put(R.id.tv_tip_ake523, 41);
        sViewsWithIds.put(R.id.tv_tip_bka082, 42);
        sViewsWithIds.put(R.id.tv_tip_bka090, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the inflated root and returns an array of 44 entries, slots 0 to 43, which
     * the private constructor then unpacks by index.
     */
    public FragmentUserYibaoAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private FragmentUserYibaoAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observed local fields, which is why onFieldChange has nothing
        // to handle. The remaining arguments must follow the base class's parameter order exactly,
        // so bindings[20] is the first view passed and bindings[24] the last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (com.wy.gxyibaoapplication.customView.TitleView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[24]
            );
        // The root ConstraintLayout is held in this class's own field rather than in one of the
        // base class's fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and on the eighteen bound TextViews are cleared once the views sit in
        // the array, so those views carry no tag after construction.
        this.mboundView0.setTag(null);
        this.tvAab004.setTag(null);
        this.tvAac001.setTag(null);
        this.tvAac003.setTag(null);
        this.tvAac008.setTag(null);
        this.tvAka120.setTag(null);
        this.tvAkb021.setTag(null);
        this.tvAkc503.setTag(null);
        this.tvAke509.setTag(null);
        this.tvAke511.setTag(null);
        this.tvAke513.setTag(null);
        this.tvAke520.setTag(null);
        this.tvAke522.setTag(null);
        this.tvAke523.setTag(null);
        this.tvAke524.setTag(null);
        this.tvAke526.setTag(null);
        this.tvBka082.setTag(null);
        this.tvBka090.setTag(null);
        this.tvBke070.setTag(null);
        // Links the root view back to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first requested rebind writes into
        // views that are already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 is the bit that forces a full pass, and assigning
                // also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x2L;
        }
        // Asks for executeBindings to run. The lock has already been released by this point, so
        // the request is made without holding it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change: 0x1 comes from
            // setInfoData and 0x2 from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 5 is the only one this layout accepts. A null is accepted, but the cast
        // throws ClassCastException if the object is not a UserYiBaoZhangHuInfo.
        if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.UserYiBaoZhangHuInfo) variable);
        }
        else {
            // An unknown id is reported by returning false rather than by throwing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.UserYiBaoZhangHuInfo InfoData) {
        // The field is written outside the lock; only the dirty bit update is synchronized.
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 5, the same id that setVariable accepts.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty;
        // only setInfoData and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one locked step. A setInfoData that arrives while
            // binding runs therefore sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDataAkb021 = null;
        java.lang.String infoDataAke523 = null;
        java.lang.String infoDataAab004 = null;
        java.lang.String infoDataBka090 = null;
        java.lang.String infoDataAke513 = null;
        com.wy.gxyibaoapplication.bean.UserYiBaoZhangHuInfo infoData = mInfoData;
        java.lang.String infoDataAac008ConvertConvertUtils = null;
        java.lang.String infoDataAac008 = null;
        java.lang.String infoDataBke070 = null;
        java.lang.String infoDataAkc503 = null;
        java.lang.String infoDataBka082 = null;
        java.lang.String infoDataAke511 = null;
        java.lang.String infoDataAke524 = null;
        java.lang.String infoDataAke526 = null;
        java.lang.String infoDataAke509 = null;
        java.lang.String infoDataAka120 = null;
        java.lang.String infoDataAke520 = null;
        java.lang.String infoDataAke522 = null;
        java.lang.String infoDataAac001 = null;
        java.lang.String infoDataAac003 = null;

        // Mask 0x3 covers both the infoData bit and the invalidate bit. For example, a fresh
        // binding after setInfoData holds 0x2 | 0x1 = 0x3, and a later setInfoData alone gives
        // 0x1; both are non-zero, so the getters are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local stays null, so each TextView is later given null
                // text.
                if (infoData != null) {
                    // read infoData.akb021
                    infoDataAkb021 = infoData.getAkb021();
                    // read infoData.ake523
                    infoDataAke523 = infoData.getAke523();
                    // read infoData.aab004
                    infoDataAab004 = infoData.getAab004();
                    // read infoData.bka090
                    infoDataBka090 = infoData.getBka090();
                    // read infoData.ake513
                    infoDataAke513 = infoData.getAke513();
                    // read infoData.aac008
                    infoDataAac008 = infoData.getAac008();
                    // read infoData.bke070
                    infoDataBke070 = infoData.getBke070();
                    // read infoData.akc503
                    infoDataAkc503 = infoData.getAkc503();
                    // read infoData.bka082
                    infoDataBka082 = infoData.getBka082();
                    // read infoData.ake511
                    infoDataAke511 = infoData.getAke511();
                    // read infoData.ake524
                    infoDataAke524 = infoData.getAke524();
                    // read infoData.ake526
                    infoDataAke526 = infoData.getAke526();
                    // read infoData.ake509
                    infoDataAke509 = infoData.getAke509();
                    // read infoData.aka120
                    infoDataAka120 = infoData.getAka120();
                    // read infoData.ake520
                    infoDataAke520 = infoData.getAke520();
                    // read infoData.ake522
                    infoDataAke522 = infoData.getAke522();
                    // read infoData.aac001
                    infoDataAac001 = infoData.getAac001();
                    // read infoData.aac003
                    infoDataAac003 = infoData.getAac003();
                }
                // read ConvertUtils.INSTANCE.convertAAC008(infoData.aac008)
                infoDataAac008ConvertConvertUtils = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAAC008(infoDataAac008);
        }
        // Same test as above, so views are written only in a pass where the values were read. When
        // neither bit is set, the method returns without touching any view.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAab004, infoDataAab004);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac001, infoDataAac001);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac003, infoDataAac003);
            // tvAac008 is the only view that shows a converted value instead of the raw getter
            // result. The conversion runs even when infoData is null, in which case it receives
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac008, infoDataAac008ConvertConvertUtils);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAka120, infoDataAka120);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAkb021, infoDataAkb021);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAkc503, infoDataAkc503);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAke509, infoDataAke509);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAke511, infoDataAke511);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAke513, infoDataAke513);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAke520, infoDataAke520);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAke522, infoDataAke522);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAke523, infoDataAke523);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAke524, infoDataAke524);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAke526, infoDataAke526);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBka082, infoDataBka082);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBka090, infoDataBka090);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBke070, infoDataBke070);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoData
        flag 1 (0x2L): null
    flag mapping end*/
}
