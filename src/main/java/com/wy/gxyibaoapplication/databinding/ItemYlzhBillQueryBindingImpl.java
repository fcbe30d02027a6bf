/*
 * Binds a YiLiaoZhangHuShouZhiInfo record and a click listener to a clickable card row showing
 * five texts. The constructor maps the row's 13 views, hands them to ItemYlzhBillQueryBinding and
 * marks everything dirty. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then copies and clears the bits under the lock and updates only the
 * views that the set bits cover. The listener and the record therefore refresh independently:
 * changing one does not rewrite the views of the other.
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wy.gxyibaoapplication.R;

public class ItemYlzhBillQueryBindingImpl extends ItemYlzhBillQueryBinding {

    /**
     * No included sub-layouts are mapped for this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 7 to 12, after the seven tagged views in slots 0 to 6, which gives
     * the 13-slot array used below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.guideline_half, 7);
        sViewsWithIds.put(R.id.view_top, 8);
        sViewsWithIds.put(R.id.tv_tip_aaa097, 9);
        sViewsWithIds.put(R.id.tv_tip_yke132, 10);
        sViewsWithIds.put(R.id.tv_tip_yke132_dw, 11);
        sViewsWithIds.put(R.id.tv_tip_aae013, 12);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ItemYlzhBillQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots from the view tree under root before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemYlzhBillQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parameters of ItemYlzhBillQueryBinding's constructor; for
        // example, slot 8 becomes viewTop, the last parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Slot 0 is the CardView root; slot 1 is the inner ConstraintLayout, which is the view
        // that later receives the click listener.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvAaa097.setTag(null);
        this.tvAac003.setTag(null);
        this.tvAae001.setTag(null);
        this.tvAae013.setTag(null);
        this.tvYke132.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 means full rebind and is included in both masks used by executeBindings, so every
     * view is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Id 11 is routed to setOnclick and id 5 to setInfoData, each after a cast that throws on a
     * wrong type; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass reattaches the listener without rereading the record.
     */
    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets only bit 0x2; the field is written before the bit, so the pass reads the new record.
     */
    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * The local field count is 0, so there is never an observed field to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock keeps a setter that runs during this pass from
        // losing its bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onclick = mOnclick;
        com.wy.gxyibaoapplication.bean.YiLiaoZhangHuShouZhiInfo infoData = mInfoData;
        java.lang.String infoDataAae001 = null;
        java.lang.String infoDataAac003 = null;
        java.lang.String infoDataYke132 = null;
        java.lang.String infoDataAae013 = null;
        java.lang.String infoDataAae001CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataYke132CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataAae013CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataAaa097CheckNullOrBlankKotlinJavaLangStringString = null;
        java.lang.String infoDataAaa097 = null;

        // 0x6 covers the record bit and the full bit: setOnclick alone leaves 0x1, and 0x1 & 0x6 =
        // 0, so the texts are neither read nor rewritten.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null record all five raw strings stay null, but four of them still go
                // through checkNullOrBlank.
                if (infoData != null) {
                    // read infoData.aae001
                    infoDataAae001 = infoData.getAae001();
                    // read infoData.aaa097
                    infoDataAaa097 = infoData.getAaa097();
                    // read infoData.aac003
                    infoDataAac003 = infoData.getAac003();
                    // read infoData.yke132
                    infoDataYke132 = infoData.getYke132();
                    // read infoData.aae013
                    infoDataAae013 = infoData.getAae013();
                }


                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.aae001)
                infoDataAae001CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae001);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.yke132)
                infoDataYke132CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataYke132);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.aae013)
                infoDataAae013CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAae013);
                // read ConvertUtils.INSTANCE.checkNullOrBlank(infoData.aaa097)
                infoDataAaa097CheckNullOrBlankKotlinJavaLangStringString = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(infoDataAaa097);
        }
        // 0x5 covers the listener bit and the full bit: setInfoData alone leaves 0x2, and 0x2 &
        // 0x5 = 0, so the listener is left as it is; a null onclick clears it.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setOnClickListener(onclick);
        }
        // The same mask as the read step, so the texts are written only in a pass that computed
        // them.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAaa097, infoDataAaa097CheckNullOrBlankKotlinJavaLangStringString);
            // the name is shown as it comes, without the blank check
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac003, infoDataAac003);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae001, infoDataAae001CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae013, infoDataAae013CheckNullOrBlankKotlinJavaLangStringString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYke132, infoDataYke132CheckNullOrBlankKotlinJavaLangStringString);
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
