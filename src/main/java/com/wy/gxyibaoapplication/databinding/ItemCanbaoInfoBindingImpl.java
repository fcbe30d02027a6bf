package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class ItemCanbaoInfoBindingImpl extends ItemCanbaoInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_aae140, 2);
        sViewsWithIds.put(R.id.img_arrow, 3);
        sViewsWithIds.put(R.id.expandable_layout, 4);
        sViewsWithIds.put(R.id.tv_aac008, 5);
        sViewsWithIds.put(R.id.tv_aab004, 6);
        sViewsWithIds.put(R.id.tv_yab139, 7);
        sViewsWithIds.put(R.id.tv_aae041, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemCanbaoInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCanbaoInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.xuexiang.xui.widget.layout.ExpandableLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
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
        if (1 == variableId) {
            setArrowOnclick((android.view.View.OnClickListener) variable);
        }
        else if (4 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.CanBaoInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setArrowOnclick(@Nullable android.view.View.OnClickListener ArrowOnclick) {
        this.mArrowOnclick = ArrowOnclick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.CanBaoInfo InfoData) {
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
        android.view.View.OnClickListener arrowOnclick = mArrowOnclick;
        com.wy.gxyibaoapplication.bean.CanBaoInfo infoData = mInfoData;
        if ((dirtyFlags & 0x5L) != 0) {
            this.imgArrow.setOnClickListener(arrowOnclick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (infoData != null) {
                this.tvAae140.setText(com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAAE140(infoData.getAae140()));
                this.tvAac008.setText(com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAAC008(infoData.getAac008()));
                this.tvAab004.setText(infoData.getAab001());
                this.tvYab139.setText(com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertYAB139(infoData.getYab139()));
                this.tvAae041.setText(infoData.getAae041());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): arrowOnclick
        flag 1 (0x2L): infoData
        flag 2 (0x4L): null
    flag mapping end*/
}
