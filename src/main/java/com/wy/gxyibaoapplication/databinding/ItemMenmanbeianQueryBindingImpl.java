package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class ItemMenmanbeianQueryBindingImpl extends ItemMenmanbeianQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_aac003, 1);
        sViewsWithIds.put(R.id.tv_aae016, 2);
        sViewsWithIds.put(R.id.tv_aka121, 3);
        sViewsWithIds.put(R.id.tv_akb021, 4);
        sViewsWithIds.put(R.id.tv_aae030, 5);
        sViewsWithIds.put(R.id.tv_add_ddyy, 6);
        sViewsWithIds.put(R.id.btn_detail, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemMenmanbeianQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMenmanbeianQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[7]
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
            setInfoData((com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo) variable);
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
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo InfoData) {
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
        com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo infoData = mInfoData;
        android.view.View.OnClickListener onclick = mOnclick;
        if ((dirtyFlags & 0x5L) != 0) {
            if (infoData != null) {
                this.tvAac003.setText(infoData.getAac003());
                this.tvAae016.setText(com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAAE016(infoData.getAae016()));
                this.tvAka121.setText(infoData.getAka121());
                this.tvAkb021.setText(infoData.getAkb021());
                this.tvAae030.setText(infoData.getAae030());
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
