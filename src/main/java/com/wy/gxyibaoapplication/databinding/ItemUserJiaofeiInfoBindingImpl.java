/*
 * Concrete binding for item_user_jiaofei_info: it locates 29 views in the inflated tree and keeps
 * a three-bit dirty mask. On each rebind it copies twelve string getters of the UserJiaoFeiInfo
 * record, each passed through ConvertUtils.checkNullOrBlank, into twelve TextViews, and sets the
 * click listener on the inner ConstraintLayout. setInfoData and setOnclick store their value, set
 * their own bit and request a rebind; invalidateAll sets a bit shared by both update paths.
 * executeBindings reads and clears the mask under the instance lock and runs only the blocks whose
 * bits were set.
 */
package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class ItemUserJiaofeiInfoBindingImpl extends ItemUserJiaofeiInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go to slots 14 to 28 of the bindings array. Slots 0 to 13 hold the
        // views this constructor clears tags on: the root CardView, the inner ConstraintLayout and
        // the twelve value TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_half, 14);
        sViewsWithIds.put(R.id.tv_name_tip, 15);
        sViewsWithIds.put(R.id.tv_starttime_tip, 16);
        sViewsWithIds.put(R.id.tv_endtime_tip, 17);
        sViewsWithIds.put(R.id.tv_aae140_tip, 18);
        sViewsWithIds.put(R.id.tv_yjlx_tip, 19);
        sViewsWithIds.put(R.id.tv_dwmc_tip, 20);
        sViewsWithIds.put(R.id.img_arrow, 21);
        sViewsWithIds.put(R.id.expandable_layout, 22);
        sViewsWithIds.put(R.id.tv_fkssq_tip, 23);
        sViewsWithIds.put(R.id.tv_sjjfys_tip, 24);
        sViewsWithIds.put(R.id.tv_ryjfjs_tip, 25);
        sViewsWithIds.put(R.id.tv_dzbz_tip, 26);
        sViewsWithIds.put(R.id.tv_dzny_tip, 27);
        sViewsWithIds.put(R.id.tv_cbjg_tip, 28);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemUserJiaofeiInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: 14 tagged slots plus the 15 id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ItemUserJiaofeiInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Arguments follow the superclass parameter
        // order, not slot order: for example tvAae140 comes from slot 5 and tvAae140Tip from slot
        // 18.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.layout.ExpandableLayout) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAae140.setTag(null);
        this.tvCbjg.setTag(null);
        this.tvDwmc.setTag(null);
        this.tvDzbz.setTag(null);
        this.tvDzny.setTag(null);
        this.tvEndtime.setTag(null);
        this.tvFkssq.setTag(null);
        this.tvName.setTag(null);
        this.tvRyjfjs.setTag(null);
        this.tvSjjfys.setTag(null);
        this.tvStarttime.setTag(null);
        this.tvYjlx.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings run both the text block and the listener block, so the
        // views show checkNullOrBlank of null strings when no record has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x4 lies in both the 0x5 and 0x6 masks, so
                // every block runs whatever bits were overwritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the refresh bit 0x4 that the constructor leaves until
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 11 are the same ones setInfoData and setOnclick report through
        // notifyPropertyChanged; an unknown id returns false, and a value of the wrong type makes
        // the cast throw ClassCastException.
        if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.UserJiaoFeiInfo) variable);
        }
        else if (11 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.UserJiaoFeiInfo InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            // Bit 0x1 is tested only by the 0x5 mask, so a new record re-runs the twelve text
            // updates but leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, so a new listener is reapplied without
            // recomputing any text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass got 0 local fields, so no observable field ever reports here and the
        // result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a setter running during the
            // view updates sets a fresh bit and requests another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.wy.gxyibaoapplication.bean.UserJiaoFeiInfo infoData = mInfoData;
        android.view.View.OnClickListener onclick = mOnclick;
        // All start null; with a null record the getters are skipped and every checkNullOrBlank
        // call below receives null.
        java.lang.String infoDataAae003 = null;
        java.lang.String infoDataAae201 = null;
        java.lang.String infoDataAae180 = null;
        java.lang.String infoDataAae140 = null;
        java.lang.String infoDataYab139 = null;
        java.lang.String infoDataAae079 = null;
        java.lang.String infoDataAaa115 = null;
        java.lang.String infoDataAae042 = null;
        java.lang.String infoDataAae044 = null;
        java.lang.String infoDataAac003 = null;
        java.lang.String infoDataAae078 = null;
        java.lang.String infoDataAae041 = null;
        java.lang.String infoDataAae003Text = null;
        java.lang.String infoDataAae201Text = null;
        java.lang.String infoDataAae180Text = null;
        java.lang.String infoDataAae140Text = null;
        java.lang.String infoDataYab139Text = null;
        java.lang.String infoDataAae079Text = null;
        java.lang.String infoDataAaa115Text = null;
        java.lang.String infoDataAae042Text = null;
        java.lang.String infoDataAae044Text = null;
        java.lang.String infoDataAac003Text = null;
        java.lang.String infoDataAae078Text = null;
        java.lang.String infoDataAae041Text = null;

        // Example: after only setOnclick the mask is 0x2, and 0x2 & 0x5 is 0, so no getters run
        // and no text is reset; after invalidateAll it is 0x4, so both the 0x5 and 0x6 tests pass.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null record skips every getter, but the conversions below still run, so each
                // TextView is set from checkNullOrBlank(null).
                if (infoData != null) {
                    // read infoData.aae003
                    infoDataAae003 = infoData.getAae003();
                    // read infoData.aae201
                    infoDataAae201 = infoData.getAae201();
                    // read infoData.aae180
                    infoDataAae180 = infoData.getAae180();
                    // read infoData.aae140
                    infoDataAae140 = infoData.getAae140();
                    // read infoData.yab139
                    infoDataYab139 = infoData.getYab139();
                    // read infoData.aae079
                    infoDataAae079 = infoData.getAae079();
                    // read infoData.aaa115
                    infoDataAaa115 = infoData.getAaa115();
                    // read infoData.aae042
                    infoDataAae042 = infoData.getAae042();
                    // read infoData.aae044
                    infoDataAae044 = infoData.getAae044();
                    // read infoData.aac003
                    infoDataAac003 = infoData.getAac003();
                    // read infoData.aae078
                    infoDataAae078 = infoData.getAae078();
                    // read infoData.aae041
                    infoDataAae041 = infoData.getAae041();
                }

                // read ConvertUtils.INSTANCE.checkNullOrBlank(...) for every field
                infoDataAae003Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae003);
                infoDataAae201Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae201);
                infoDataAae180Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae180);
                infoDataAae140Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae140);
                infoDataYab139Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYab139);
                infoDataAae079Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae079);
                infoDataAaa115Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAaa115);
                infoDataAae042Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae042);
                infoDataAae044Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae044);
                infoDataAac003Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAac003);
                infoDataAae078Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae078);
                infoDataAae041Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae041);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener goes on the inner ConstraintLayout in slot 1, not on the CardView root
            // or any field view.
            this.mboundView1.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // View names do not always match the getters: tvAae140 takes getAae140, but tvCbjg
            // shows getYab139, tvName shows getAac003 and tvFkssq shows getAae003, so check this
            // list before renaming or moving a field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae140, infoDataAae140Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCbjg, infoDataYab139Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDwmc, infoDataAae044Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDzbz, infoDataAae078Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDzny, infoDataAae079Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndtime, infoDataAae042Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFkssq, infoDataAae003Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, infoDataAac003Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRyjfjs, infoDataAae180Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSjjfys, infoDataAae201Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStarttime, infoDataAae041Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYjlx, infoDataAaa115Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoData
        flag 1 (0x2L): onclick
        flag 2 (0x4L): null
    flag mapping end*/
}
