/*
 * Shows a GeZhangHuaZhuanQueryInfo bean in fifteen value TextViews inside a ConstraintLayout. The
 * constructor builds the view array from the layout and then marks everything dirty. setInfoData,
 * or setVariable with id 5, stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits, reads each getter of the bean, passes
 * each value through ConvertUtils and writes the results with TextViewBindingAdapter.setText. The
 * steps share only mInfoData and the mDirtyFlags bits, and after construction those bits are
 * changed only inside synchronized(this) blocks.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class FragmentDetailGzhzQueryBindingImpl extends FragmentDetailGzhzQueryBinding {

    /**
     * No included layouts, so mapBindings only has to locate plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fixes the slots that views with an ID take in the bindings array: 16 is the title, 17
        // the guideline, and 18 to 35 the label TextViews. Slots 0 to 15 are left for the root and
        // the fifteen value views, which mapBindings finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 16);
        sViewsWithIds.put(R.id.guideline_half, 17);
        sViewsWithIds.put(R.id.tv_tip_aac003, 18);
        sViewsWithIds.put(R.id.tv_tip_aac001, 19);
        sViewsWithIds.put(R.id.tv_tip_aae001, 20);
        sViewsWithIds.put(R.id.tv_tip_aka388, 21);
        sViewsWithIds.put(R.id.tv_tip_aae058, 22);
        sViewsWithIds.put(R.id.tv_tip_dw, 23);
        sViewsWithIds.put(R.id.tv_tip_aae240, 24);
        sViewsWithIds.put(R.id.tv_tip_aae240_dw, 25);
        sViewsWithIds.put(R.id.tv_tip_akc084, 26);
        sViewsWithIds.put(R.id.tv_tip_akc084_dw, 27);
        sViewsWithIds.put(R.id.tv_tip_ykc304, 28);
        sViewsWithIds.put(R.id.tv_tip_ykc302, 29);
        sViewsWithIds.put(R.id.tv_tip_aae009, 30);
        sViewsWithIds.put(R.id.tv_tip_yae597, 31);
        sViewsWithIds.put(R.id.tv_tip_aae010, 32);
        sViewsWithIds.put(R.id.tv_tip_aae036, 33);
        sViewsWithIds.put(R.id.tv_tip_slsj, 34);
        sViewsWithIds.put(R.id.tv_tip_slbm, 35);
    }
    /**
     * The root layout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetailGzhzQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count, covering slots 0 to 35; a view added to the layout needs this
        // count raised to have a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentDetailGzhzQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, because the bean is held as a plain variable; the order
        // of the casts must match the base constructor's parameters, which puts the guideline at
        // slot 17 and the title view at slot 16.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (com.wy.gxyibaoapplication.customView.TitleView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the value views; the label
        // views were found by ID, so they are not touched here.
        this.mboundView0.setTag(null);
        this.tvAac001.setTag(null);
        this.tvAac003.setTag(null);
        this.tvAae001.setTag(null);
        this.tvAae009.setTag(null);
        this.tvAae010.setTag(null);
        this.tvAae036.setTag(null);
        this.tvAae058.setTag(null);
        this.tvAae240.setTag(null);
        this.tvAka388.setTag(null);
        this.tvAkc084.setTag(null);
        this.tvSlbm.setTag(null);
        this.tvSlsj.setTag(null);
        this.tvYae597.setTag(null);
        this.tvYkc302.setTag(null);
        this.tvYkc304.setTag(null);
        // Links the root view back to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, and narrows it to 0x2, so
        // the first executeBindings fills every view from a null bean until setInfoData is called.
        invalidateAll();
    }

    /**
     * Replaces the flags with the invalidate-all bit rather than OR-ing it in. Because
     * executeBindings tests the mask 0x3, this bit alone rewrites all fifteen views from the
     * current mInfoData.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setInfoData or invalidateAll call until the next executeBindings resets the
     * flags to 0; there are no child bindings to ask.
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
     * Only variable id 5 is accepted. Its value is cast to GeZhangHuaZhuanQueryInfo, so an object
     * of another type throws ClassCastException, while null passes and clears the bean. Any other
     * id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo InfoData) {
        // Stores the bean before taking the lock, then sets bit 0x1. notifyPropertyChanged(5)
        // informs listeners of the bindable property, and requestRebind schedules executeBindings
        // instead of updating the views at once.
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means that a setInfoData arriving
            // while the views are being written sets fresh bits for another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mInfoData is read once, so all fifteen views come from the same bean even if it is
        // replaced during this pass.
        com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo infoData = mInfoData;
        java.lang.String aae009Text = null;
        java.lang.String aac003Text = null;
        java.lang.String aae010Text = null;
        java.lang.String slsjText = null;
        java.lang.String yae597Text = null;
        java.lang.String aka388Text = null;
        java.lang.String ykc304Text = null;
        java.lang.String aae058Text = null;
        java.lang.String aae001Text = null;
        java.lang.String aae240Text = null;
        java.lang.String ykc302Text = null;
        java.lang.String aac001Text = null;
        java.lang.String aae036Text = null;
        java.lang.String slbmText = null;
        java.lang.String akc084Text = null;

        // Either bit selects the full refresh: 0x1 comes from setInfoData and 0x2 from
        // invalidateAll. For example, setInfoData right after construction leaves 0x2 | 0x1 = 0x3,
        // and one pass covers both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every value stays null but still goes through ConvertUtils
                // below, so each view shows what those methods return for null rather than keeping
                // its old text.
                if (infoData != null) {
                    // read infoData.aae009
                    aae009Text = infoData.getAae009();
                    // read infoData.aae001
                    aae001Text = infoData.getAae001();
                    // read infoData.aae010
                    aae010Text = infoData.getAae010();
                    // read infoData.aae240
                    aae240Text = infoData.getAae240();
                    // read infoData.ykc304
                    ykc304Text = infoData.getYkc304();
                    // read infoData.ykc302
                    ykc302Text = infoData.getYkc302();
                    // read infoData.akc084
                    akc084Text = infoData.getAkc084();
                    // read infoData.aae058
                    aae058Text = infoData.getAae058();
                    // read infoData.aka388
                    aka388Text = infoData.getAka388();
                    // read infoData.yae597
                    yae597Text = infoData.getYae597();
                    // read infoData.slbm
                    slbmText = infoData.getSlbm();
                    // read infoData.aac001
                    aac001Text = infoData.getAac001();
                    // read infoData.aac003
                    aac003Text = infoData.getAac003();
                    // read infoData.slsj
                    slsjText = infoData.getSlsj();
                    // read infoData.aae036
                    aae036Text = infoData.getAae036();
                }
                // Every value passes through ConvertUtils before display, whether it came from the
                // bean or stayed null.
                aae009Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aae009Text);
                aae001Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aae001Text);
                // aae010, ykc304 and aka388 each have their own ConvertUtils method; the other
                // twelve values all use checkNullOrBlank.
                aae010Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAAE010(aae010Text);
                aae240Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aae240Text);
                ykc304Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertYKC304(ykc304Text);
                ykc302Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(ykc302Text);
                akc084Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(akc084Text);
                aae058Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aae058Text);
                aka388Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAKA388(aka388Text);
                yae597Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(yae597Text);
                slbmText = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(slbmText);
                aac001Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aac001Text);
                aac003Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aac003Text);
                slsjText = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(slsjText);
                aae036Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aae036Text);
        }
        // Same mask as the read block, so views are written only in a pass that computed their
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
            // new value, so a repeated rebind with an unchanged bean does not reset the views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac001, aac001Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac003, aac003Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae001, aae001Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae009, aae009Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae010, aae010Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae036, aae036Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae058, aae058Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae240, aae240Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAka388, aka388Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAkc084, akc084Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlbm, slbmText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlsj, slsjText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYae597, yae597Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc302, ykc302Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc304, ykc304Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
