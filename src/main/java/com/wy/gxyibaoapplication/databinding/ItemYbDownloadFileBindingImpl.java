/*
 * Shows a data object's title and content and attaches a click listener to the content layout. The
 * constructor maps nine views, gives eight of them to the parent, keeps the root, and schedules a
 * full bind. setInfoData and setArrowOnclick each set their own dirty bit under the lock and
 * request a rebind. When the data or everything has changed, executeBindings reads the title and
 * content, asks ConvertUtils.isNullOrBlank about the content and shows or hides tvContent by the
 * answer. It applies the listener only when the listener's bit or the full-rebind bit is set.
 */
package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class ItemYbDownloadFileBindingImpl extends ItemYbDownloadFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 8 come from these ids. Slots 0 to 3 are the root, constraintContent, tvTitle
        // and tvContent, all found by their tags.
        sViewsWithIds.put(R.id.tv_title_num, 4);
        sViewsWithIds.put(R.id.img_arrow, 5);
        sViewsWithIds.put(R.id.expandable_layout, 6);
        sViewsWithIds.put(R.id.tv_tip_file, 7);
        sViewsWithIds.put(R.id.recycler_file, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemYbDownloadFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemYbDownloadFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.xuexiang.xui.widget.layout.ExpandableLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the mapping tags on the four tagged views, slots 0 to 3.
        this.constraintContent.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, and both masks in executeBindings, 0x5 and 0x6, include
                // it.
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
        // Id 5 selects the data object and id 1 selects the listener; any other id returns false.
        if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.HelpManageBean) variable);
        }
        else if (1 == variableId) {
            setArrowOnclick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.HelpManageBean InfoData) {
        this.mInfoData = InfoData;
        synchronized(this) {
            // Bit 0x1 drives only the text and visibility. For example, 0x1 & 0x6 is 0, so the
            // listener is not reassigned.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setArrowOnclick(@Nullable android.view.View.OnClickListener ArrowOnclick) {
        this.mArrowOnclick = ArrowOnclick;
        synchronized(this) {
            // Bit 0x2 drives only the listener path, because 0x2 & 0x5 is 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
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
            // Taking and clearing the flags in one locked step lets setters that run during
            // binding schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // infoData
        com.wy.gxyibaoapplication.bean.HelpManageBean infoData = mInfoData;
        // arrowOnclick
        android.view.View.OnClickListener arrowOnclick = mArrowOnclick;
        java.lang.String infoDataTitle = null;
        int infoDataContentUtilVarIsNullOrBlankTvContentAndroidVarIntUtilVarIsNullOrBlankTvContentAndroidViewVISIBLEUtilVarIsNullOrBlankTvContentAndroidViewGONE = 0;
        java.lang.String infoDataContent = null;
        java.lang.Boolean infoDataContentUtilVarIsNullOrBlankTvContent = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null data object leaves title and content null, and isNullOrBlank is then
                // asked about null.
                if (infoData != null) {
                    // read infoData.title
                    infoDataTitle = infoData.getTitle();
                    // read infoData.content
                    infoDataContent = infoData.getContent();
                }


                // read ConvertUtils.INSTANCE.isNullOrBlank(infoData.content)
                infoDataContentUtilVarIsNullOrBlankTvContent = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.isNullOrBlank(infoDataContent);
            if((dirtyFlags & 0x5L) != 0) {
                // Records in the local copy which branch applies, 0x10 for a true answer and 0x8
                // otherwise. The view updates below test only the 0x5 and 0x6 masks.
                if(infoDataContentUtilVarIsNullOrBlankTvContent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ConvertUtils.INSTANCE.isNullOrBlank(infoData.content) ? View.GONE : View.VISIBLE
                infoDataContentUtilVarIsNullOrBlankTvContentAndroidVarIntUtilVarIsNullOrBlankTvContentAndroidViewVISIBLEUtilVarIsNullOrBlankTvContentAndroidViewGONE = ((infoDataContentUtilVarIsNullOrBlankTvContent) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener clears any earlier one from constraintContent.
            this.constraintContent.setOnClickListener(arrowOnclick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The text is set even when the view is about to be hidden, so tvContent always holds
            // the current content.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoDataContent);
            this.tvContent.setVisibility(infoDataContentUtilVarIsNullOrBlankTvContentAndroidVarIntUtilVarIsNullOrBlankTvContentAndroidViewVISIBLEUtilVarIsNullOrBlankTvContentAndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, infoDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoData
        flag 1 (0x2L): arrowOnclick
        flag 2 (0x4L): null
        flag 3 (0x8L): ConvertUtils.INSTANCE.isNullOrBlank(infoData.content) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): ConvertUtils.INSTANCE.isNullOrBlank(infoData.content) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
