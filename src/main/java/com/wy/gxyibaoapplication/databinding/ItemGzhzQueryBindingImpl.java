package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class ItemGzhzQueryBindingImpl extends ItemGzhzQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_half, 1);
        sViewsWithIds.put(R.id.tv_aac001, 2);
        sViewsWithIds.put(R.id.tv_aac003, 3);
        sViewsWithIds.put(R.id.tv_aae001, 4);
        sViewsWithIds.put(R.id.tv_aae058, 5);
        sViewsWithIds.put(R.id.tv_aka388, 6);
        sViewsWithIds.put(R.id.tv_tip_aac001, 7);
        sViewsWithIds.put(R.id.tv_tip_aac003, 8);
        sViewsWithIds.put(R.id.tv_tip_aae001, 9);
        sViewsWithIds.put(R.id.tv_tip_aae058, 10);
        sViewsWithIds.put(R.id.tv_tip_aka388, 11);
        sViewsWithIds.put(R.id.tv_tip_dw, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemGzhzQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGzhzQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
        android.view.View.OnClickListener onclick = mOnclick;
        com.wy.gxyibaoapplication.bean.GeZhangHuaZhuanQueryInfo infoData = mInfoData;
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView0.setOnClickListener(onclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (infoData != null) {
                this.tvAac003.setText(infoData.getAac003());
                this.tvAac001.setText(infoData.getAac001());
                this.tvAae001.setText(infoData.getAae001());
                this.tvAka388.setText(com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAKA388(infoData.getAka388()));
                this.tvAae058.setText(infoData.getAae058());
            }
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
