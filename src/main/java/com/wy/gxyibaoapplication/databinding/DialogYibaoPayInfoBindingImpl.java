/*
 * Fills the pay-info dialog's TextViews from a UserYiBaoPayInfo object through the data binding
 * runtime. The constructor lets mapBindings collect the layout's views into a 43-slot array and
 * passes them to the superclass. It then calls invalidateAll, so the first pass fills every view.
 * setInfoData and invalidateAll record pending work as bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads twenty getters from the data
 * object, runs two of the results through ConvertUtils and writes each result into its TextView.
 * Each method that touches mDirtyFlags does so inside synchronized(this).
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class DialogYibaoPayInfoBindingImpl extends DialogYibaoPayInfoBinding {

    /**
     * No included layouts are registered, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 21 to 42 hold the NestedScrollView,
        // the twenty Tip TextViews and the cancel button, which are found by id. Slot 0 (the root)
        // and slots 1 to 20 (the value TextViews) are not listed here, so mapBindings resolves
        // them without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScroll_view, 21);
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
        sViewsWithIds.put(R.id.btn_cancel, 42);
    }
    /**
     * Root ConstraintLayout taken from slot 0; its only use in this class is having its tag
     * cleared in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogYibaoPayInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is the size of the bindings array, one more than the highest slot used, which is 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private DialogYibaoPayInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not in slot order, and
        // 0 means there are no observable local fields. For example, the third argument,
        // bindings[12], becomes tvBndeylbxtcljzf. The fourth, bindings[33], becomes
        // tvBndeylbxtcljzfTip, because sViewsWithIds maps R.id.tv_bndeylbxtcljzf_tip to 33.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[21]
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the root and the twenty value views are reset to null once the views are
        // resolved; the Tip views, the button and the scroll view are left as they are.
        this.rootLayout.setTag(null);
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
        // Stores this binding on the root view, so that a later bind call on the same view can
        // find it.
        setRootTag(root);
        // Marks the data as dirty, so the first executeBindings writes all twenty value views even
        // if setInfoData is never called; with no data, each receives null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not |=, so a pending 0x1 bit from setInfoData is
                // replaced. Nothing is lost: 0x2 alone passes the 0x3 test in executeBindings,
                // which still rereads mInfoData.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; the runtime schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work left; after the constructor's
            // invalidateAll the value is 0x2, so a new binding reports pending until its first
            // pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is accepted, the same id that setInfoData passes to
        // notifyPropertyChanged. The cast throws ClassCastException if an object of another type
        // is supplied, and any other id returns false without changing anything.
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
        // The field is stored before the dirty bit is set, so the rebind that follows reads the
        // new object; null is accepted, and the next pass then writes null to every value view.
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners registered on this binding that the infoData property changed;
        // the rebind is queued afterwards.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable fields are registered and
        // there is never a field change to handle here; the method always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setInfoData that arrives during this
            // pass sets a fresh bit and triggers another pass, instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
        // mInfoData is read once into a local, so every view in this pass comes from the same
        // object even if setInfoData replaces it meanwhile.
        com.wy.gxyibaoapplication.bean.UserYiBaoPayInfo infoData = mInfoData;
        java.lang.String infoDataAka130ConvertUtilsConvertAKA130 = null;
        java.lang.String infoDataAkc021ConvertUtilsConvertAKC021 = null;

        // 0x3 covers both bits, so either setInfoData (0x1) or invalidateAll (0x2) triggers a full
        // reread; for example, dirtyFlags 0x2 gives 0x2 & 0x3 = 2, which is not 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null infoData, the getters are skipped and every string stays null.
                if (infoData != null) {
                    // read infoData.akb021
                    infoDataAkb021 = infoData.getAkb021();
                    // read infoData.bke001
                    infoDataBke001 = infoData.getBke001();
                    // read infoData.akc193
                    infoDataAkc193 = infoData.getAkc193();
                    // read infoData.bke500
                    infoDataBke500 = infoData.getBke500();
                    // read infoData.ake010
                    infoDataAke010 = infoData.getAke010();
                    // read infoData.ake035
                    infoDataAke035 = infoData.getAke035();
                    // read infoData.aka130
                    infoDataAka130 = infoData.getAka130();
                    // read infoData.akc021
                    infoDataAkc021 = infoData.getAkc021();
                    // read infoData.bke111
                    infoDataBke111 = infoData.getBke111();
                    // read infoData.ake039
                    infoDataAke039 = infoData.getAke039();
                    // read infoData.bke082
                    infoDataBke082 = infoData.getBke082();
                    // read infoData.aae072
                    infoDataAae072 = infoData.getAae072();
                    // read infoData.akc190
                    infoDataAkc190 = infoData.getAkc190();
                    // read infoData.akc196
                    infoDataAkc196 = infoData.getAkc196();
                    // read infoData.ake029
                    infoDataAke029 = infoData.getAke029();
                    // read infoData.bke501
                    infoDataBke501 = infoData.getBke501();
                    // read infoData.ake034
                    infoDataAke034 = infoData.getAke034();
                    // read infoData.bke033
                    infoDataBke033 = infoData.getBke033();
                    // read infoData.bke112
                    infoDataBke112 = infoData.getBke112();
                    // read infoData.akc264
                    infoDataAkc264 = infoData.getAkc264();
                }


                // read com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAKA130(infoData.aka130)
                infoDataAka130ConvertUtilsConvertAKA130 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAKA130(infoDataAka130);
                // read com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAKC021(infoData.akc021)
                infoDataAkc021ConvertUtilsConvertAKC021 = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAKC021(infoDataAkc021);
        }
        // Same mask test as above. Inside it, each string goes unchanged to its TextView, except
        // the getAka130 and getAkc021 values: tvYllb and tvRylb show the ConvertUtils results
        // instead. Those ConvertUtils calls run even when infoData is null, with null arguments.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBndeylbxtcljzf, infoDataBke112);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBnjbylbxtcljzf, infoDataBke111);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCyrq, infoDataAkc196);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeylfytczfje, infoDataAke029);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDqgrzhye, infoDataBke500);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrxjzfje, infoDataBke082);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrzhzfje, infoDataAke034);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGwybzdfje, infoDataBke501);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGwybzzfje, infoDataAke035);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJbylbxtcjjzf, infoDataAke039);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJsdjh, infoDataAae072);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJsrq, infoDataAke010);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJzfy, infoDataAkc264);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJzlsh, infoDataAkc190);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQfx, infoDataBke033);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRylb, infoDataAkc021ConvertUtilsConvertAKC021);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRyrq, infoDataAkc193);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYljgmc, infoDataAkb021);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYllb, infoDataAka130ConvertUtilsConvertAKA130);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZyts, infoDataBke001);
        }
    }
    // dirty flag: 0x1L is set by setInfoData, 0x2L by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
