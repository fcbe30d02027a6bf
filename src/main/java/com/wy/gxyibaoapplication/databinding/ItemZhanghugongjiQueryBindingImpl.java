package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class ItemZhanghugongjiQueryBindingImpl extends ItemZhanghugongjiQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_detail, 1);
        sViewsWithIds.put(R.id.linear_sqrbh, 2);
        sViewsWithIds.put(R.id.tv_aac003, 3);
        sViewsWithIds.put(R.id.tv_aae140, 4);
        sViewsWithIds.put(R.id.tv_gx, 5);
        sViewsWithIds.put(R.id.tv_gx_tip, 6);
        sViewsWithIds.put(R.id.tv_sqrxm, 7);
        sViewsWithIds.put(R.id.tv_sqrxm_tip, 8);
        sViewsWithIds.put(R.id.tv_tip_aac003, 9);
        sViewsWithIds.put(R.id.tv_tip_aae140, 10);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemZhanghugongjiQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemZhanghugongjiQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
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
        if (4 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo) variable);
        }
        else if (9 == variableId) {
            setOnclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setOnclick(@Nullable android.view.View.OnClickListener Onclick) {
        this.mOnclick = Onclick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
        com.wy.gxyibaoapplication.bean.ZhangHuGongJiQueryInfo infoData = mInfoData;
        android.view.View.OnClickListener onclick = mOnclick;
        if ((dirtyFlags & 0x5L) != 0) {
            if (infoData != null) {
                this.tvAac003.setText(infoData.getAac003());
                this.tvSqrxm.setText(infoData.getAac300());
                this.tvGx.setText(com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAAC070(infoData.getAac070()));
                this.tvAae140.setText(com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAAE140(infoData.getAae140()));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnDetail.setOnClickListener(onclick);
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
