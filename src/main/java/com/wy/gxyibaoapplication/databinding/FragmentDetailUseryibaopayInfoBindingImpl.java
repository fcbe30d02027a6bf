/*
 * Concrete binding that locates the layout's views once, tracks pending work in a bitmask, and
 * copies 20 fields of a `UserYiBaoPayInfo` into 20 text views. On construction, `mapBindings`
 * fills a 42-slot array, the views are handed to the superclass in a fixed order, and
 * `invalidateAll` marks everything dirty. `setInfoData` and `invalidateAll` set bits in
 * `mDirtyFlags` under `synchronized(this)` and ask for a rebind. `executeBindings` later snapshots
 * and clears those bits, reads the record, converts every value through `ConvertUtils` and sets
 * the text. No observable fields are tracked, so only an explicit `setInfoData` or `invalidateAll`
 * causes the views to refresh.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class FragmentDetailUseryibaopayInfoBindingImpl extends FragmentDetailUseryibaopayInfoBinding  {

    /**
     * Null because the layout has no included sub-layouts for `mapBindings` to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for views that have an id but no binding expression: slot 21 is
     * the title view and slots 22 to 41 are the 20 tip labels. Slot 0 is the root, and slots 1 to
     * 20 are the value views that receive text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Built once per class load and shared by every instance, since the id-to-slot layout is
        // the same for every inflation of the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 21);
        sViewsWithIds.put(R.id.tv_yljgmc_tip, 22);
        sViewsWithIds.put(R.id.tv_yllb_tip, 23);
        sViewsWithIds.put(R.id.tv_ryrq_tip, 24);
        sViewsWithIds.put(R.id.tv_cyrq_tip, 25);
        sViewsWithIds.put(R.id.tv_zyts_tip, 26);
        sViewsWithIds.put(R.id.tv_jsdjh_tip, 27);
        sViewsWithIds.put(R.id.tv_jsrq_tip, 28);
        sViewsWithIds.put(R.id.tv_jzfy_tip, 29);
        sViewsWithIds.put(R.id.tv_jzlsh_tip, 30);
        sViewsWithIds.put(R.id.tv_qfx_tip, 31);
        sViewsWithIds.put(R.id.tv_bnjbylbxtcljzf_tip, 32);
        sViewsWithIds.put(R.id.tv_bndeylbxtcljzf_tip, 33);
        sViewsWithIds.put(R.id.tv_dqgrzhye_tip, 34);
        sViewsWithIds.put(R.id.tv_jbylbxtcjjzf_tip, 35);
        sViewsWithIds.put(R.id.tv_deylfytczfje_tip, 36);
        sViewsWithIds.put(R.id.tv_gwybzzfje_tip, 37);
        sViewsWithIds.put(R.id.tv_gwybzdfje_tip, 38);
        sViewsWithIds.put(R.id.tv_grzhzfje_tip, 39);
        sViewsWithIds.put(R.id.tv_grxjzfje_tip, 40);
        sViewsWithIds.put(R.id.tv_rylb_tip, 41);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * `mapBindings` walks the view tree of `root` and returns an array of 42 entries. That size
     * must stay above the highest slot used, 41, or placing the last tip label would fall outside
     * the array.
     */
    public FragmentDetailUseryibaopayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * `localFieldCount` is 0 because no observable objects are registered, which is also why
     * `onFieldChange` has nothing to handle.
     */
    private FragmentDetailUseryibaopayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must line up with the superclass parameter of the same position. For example,
        // `tvBndeylbxtcljzf` takes slot 12 and its tip takes slot 33, while `tvYljgmc` takes slot
        // 1 and its tip takes slot 22. Moving a layout view without updating these indexes binds
        // the wrong view.
        super(bindingComponent, root, 0
            , (com.wy.gxyibaoapplication.customView.TitleView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            );
        // The root `ConstraintLayout` sits in slot 0; it is kept privately because the superclass
        // has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared on the root and on the 20 value views, which are the views located by
        // tag rather than by id; the tip labels and title, found through `sViewsWithIds`, are left
        // untouched.
        this.mboundView0.setTag(null);
        this.tvBndeylbxtcljzf.setTag(null);
        this.tvBnjbylbxtcljzf.setTag(null);
        this.tvCyrq.setTag(null);
        this.tvDeylfytczfje.setTag(null);
        this.tvDqgrzhye.setTag(null);
        this.tvGrxjzfje.setTag(null);
        this.tvGrzhzfje.setTag(null);
        this.tvGwybzdfje.setTag(null);
        this.tvGwybzzfje.setTag(null);
        this.tvJbylbxtcjjzf.setTag(null);
        this.tvJsdjh.setTag(null);
        this.tvJsrq.setTag(null);
        this.tvJzfy.setTag(null);
        this.tvJzlsh.setTag(null);
        this.tvQfx.setTag(null);
        this.tvRylb.setTag(null);
        this.tvRyrq.setTag(null);
        this.tvYljgmc.setTag(null);
        this.tvYllb.setTag(null);
        this.tvZyts.setTag(null);
        // Attaches this binding to the root view so a later `bind` on the same view can find this
        // instance instead of mapping again.
        setRootTag(root);
        // This runs last so that every view field is assigned before any rebind can read it. It
        // also guarantees that the first pass fills all 20 views even if `setInfoData` is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // `mInfoData` is read once into a local, so all 20 views are filled from the same record
        // even if another `setInfoData` replaces it mid-pass.
        com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo InfoData = mInfoData;
        // Every raw value starts as null, so with no record bound all 20 converters receive null
        // and the views show whatever those converters return for null.
        java.lang.String infoDataAkb021 = null;
        java.lang.String infoDataBke001 = null;
        java.lang.String infoDataAkc193 = null;
        java.lang.String infoDataBke500 = null;
        java.lang.String infoDataAke010 = null;
        java.lang.String infoDataAke035 = null;
        java.lang.String infoDataAka130 = null;
        java.lang.String infoDataAkc021 = null;
        java.lang.String infoDataBke111 = null;
        java.lang.String infoDataAke039 = null;
        java.lang.String infoDataBke082 = null;
        java.lang.String infoDataAae072 = null;
        java.lang.String infoDataAkc190 = null;
        java.lang.String infoDataAkc196 = null;
        java.lang.String infoDataAke029 = null;
        java.lang.String infoDataBke501 = null;
        java.lang.String infoDataAke034 = null;
        java.lang.String infoDataBke033 = null;
        java.lang.String infoDataBke112 = null;
        java.lang.String infoDataAkc264 = null;
        java.lang.String stringCheckNullOrBlankInfoDataAkb021ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataBke001ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataAkc193ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataBke500ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataAke010ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataAke035ResourceGetStringR = null;
        java.lang.String stringConvertAKA130InfoDataAka130 = null;
        java.lang.String stringConvertAKC021InfoDataAkc021 = null;
        java.lang.String stringCheckNullOrBlankInfoDataBke111ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataAke039ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataBke082ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataAae072ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataAkc190ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataAkc196ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataAke029ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataBke501ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataAke034ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataBke033ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataBke112ResourceGetStringR = null;
        java.lang.String stringCheckNullOrBlankInfoDataAkc264ResourceGetStringR = null;

        // Bit `0x1` means a new record was set and `0x2` means a full invalidate; either passes
        // this test. Example: after `setInfoData`, the flags equal `0x1`, and `0x1 & 0x3` is 1, so
        // all 20 values are recomputed. A pass with no bits set skips both blocks and leaves the
        // views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                // Getters run only on a non-null record. The converter calls that follow run in
                // both cases: 18 values go through `checkNullOrBlank`, while `aka130` and `akc021`
                // go through `convertAKA130` and `convertAKC021` instead.
                if (InfoData != null) {
                    // read InfoData.akb021
                    infoDataAkb021 = InfoData.getAkb021();
                    // read InfoData.bke001
                    infoDataBke001 = InfoData.getBke001();
                    // read InfoData.akc193
                    infoDataAkc193 = InfoData.getAkc193();
                    // read InfoData.bke500
                    infoDataBke500 = InfoData.getBke500();
                    // read InfoData.ake010
                    infoDataAke010 = InfoData.getAke010();
                    // read InfoData.ake035
                    infoDataAke035 = InfoData.getAke035();
                    // read InfoData.aka130
                    infoDataAka130 = InfoData.getAka130();
                    // read InfoData.akc021
                    infoDataAkc021 = InfoData.getAkc021();
                    // read InfoData.bke111
                    infoDataBke111 = InfoData.getBke111();
                    // read InfoData.ake039
                    infoDataAke039 = InfoData.getAke039();
                    // read InfoData.bke082
                    infoDataBke082 = InfoData.getBke082();
                    // read InfoData.aae072
                    infoDataAae072 = InfoData.getAae072();
                    // read InfoData.akc190
                    infoDataAkc190 = InfoData.getAkc190();
                    // read InfoData.akc196
                    infoDataAkc196 = InfoData.getAkc196();
                    // read InfoData.ake029
                    infoDataAke029 = InfoData.getAke029();
                    // read InfoData.bke501
                    infoDataBke501 = InfoData.getBke501();
                    // read InfoData.ake034
                    infoDataAke034 = InfoData.getAke034();
                    // read InfoData.bke033
                    infoDataBke033 = InfoData.getBke033();
                    // read InfoData.bke112
                    infoDataBke112 = InfoData.getBke112();
                    // read InfoData.akc264
                    infoDataAkc264 = InfoData.getAkc264();
                }


                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.akb021)
                stringCheckNullOrBlankInfoDataAkb021ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAkb021);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.bke001)
                stringCheckNullOrBlankInfoDataBke001ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataBke001);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.akc193)
                stringCheckNullOrBlankInfoDataAkc193ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAkc193);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.bke500)
                stringCheckNullOrBlankInfoDataBke500ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataBke500);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.ake010)
                stringCheckNullOrBlankInfoDataAke010ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAke010);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.ake035)
                stringCheckNullOrBlankInfoDataAke035ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAke035);
                // read ConvertUtils.INSTANCE.convertAKA130(InfoData.aka130)
                stringConvertAKA130InfoDataAka130 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAKA130(infoDataAka130);
                // read ConvertUtils.INSTANCE.convertAKC021(InfoData.akc021)
                stringConvertAKC021InfoDataAkc021 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAKC021(infoDataAkc021);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.bke111)
                stringCheckNullOrBlankInfoDataBke111ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataBke111);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.ake039)
                stringCheckNullOrBlankInfoDataAke039ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAke039);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.bke082)
                stringCheckNullOrBlankInfoDataBke082ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataBke082);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.aae072)
                stringCheckNullOrBlankInfoDataAae072ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae072);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.akc190)
                stringCheckNullOrBlankInfoDataAkc190ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAkc190);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.akc196)
                stringCheckNullOrBlankInfoDataAkc196ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAkc196);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.ake029)
                stringCheckNullOrBlankInfoDataAke029ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAke029);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.bke501)
                stringCheckNullOrBlankInfoDataBke501ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataBke501);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.ake034)
                stringCheckNullOrBlankInfoDataAke034ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAke034);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.bke033)
                stringCheckNullOrBlankInfoDataBke033ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataBke033);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.bke112)
                stringCheckNullOrBlankInfoDataBke112ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataBke112);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(InfoData.akc264)
                stringCheckNullOrBlankInfoDataAkc264ResourceGetStringR = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAkc264);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask as the computing block, so a view is written only in a pass that
            // computed its value. View names and getter names do not follow one order; for
            // example, `tvBndeylbxtcljzf` shows `bke112` while `tvBnjbylbxtcljzf` shows `bke111`.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBndeylbxtcljzf, stringCheckNullOrBlankInfoDataBke112ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBnjbylbxtcljzf, stringCheckNullOrBlankInfoDataBke111ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCyrq, stringCheckNullOrBlankInfoDataAkc196ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeylfytczfje, stringCheckNullOrBlankInfoDataAke029ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDqgrzhye, stringCheckNullOrBlankInfoDataBke500ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrxjzfje, stringCheckNullOrBlankInfoDataBke082ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrzhzfje, stringCheckNullOrBlankInfoDataAke034ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGwybzdfje, stringCheckNullOrBlankInfoDataBke501ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGwybzzfje, stringCheckNullOrBlankInfoDataAke035ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJbylbxtcjjzf, stringCheckNullOrBlankInfoDataAke039ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJsdjh, stringCheckNullOrBlankInfoDataAae072ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJsrq, stringCheckNullOrBlankInfoDataAke010ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJzfy, stringCheckNullOrBlankInfoDataAkc264ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJzlsh, stringCheckNullOrBlankInfoDataAkc190ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQfx, stringCheckNullOrBlankInfoDataBke033ResourceGetStringR);
            // `tvRylb` is one of the two views filled from a dedicated converter (`convertAKC021`)
            // rather than `checkNullOrBlank`, so its text follows that converter's mapping of
            // `akc021`.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRylb, stringConvertAKC021InfoDataAkc021);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRyrq, stringCheckNullOrBlankInfoDataAkc193ResourceGetStringR);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYljgmc, stringCheckNullOrBlankInfoDataAkb021ResourceGetStringR);
            // `tvYllb` likewise takes its text from `convertAKA130` applied to `aka130`, not from
            // `checkNullOrBlank`.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYllb, stringConvertAKA130InfoDataAka130);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZyts, stringCheckNullOrBlankInfoDataBke001ResourceGetStringR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): InfoData
        flag 1 (0x2L): InfoData.null
    flag mapping end*/
}
