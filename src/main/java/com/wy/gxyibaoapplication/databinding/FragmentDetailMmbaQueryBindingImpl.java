/*
 * Shows a MenManBeiAnQueryInfo bean in nine value TextViews of a ConstraintLayout. The constructor
 * resolves the views and marks everything dirty. setInfoData, or setVariable with id 5, stores the
 * bean and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits, reads the bean's getters, converts most values with ConvertUtils and sets the text.
 * After construction, mDirtyFlags is changed only under synchronized(this).
 */
package com.wy.gxyibaoapplication.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class FragmentDetailMmbaQueryBindingImpl extends FragmentDetailMmbaQueryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null bean leaves all nine values null, but those that go through ConvertUtils are still
     * converted before display.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an ID take slots 10 to 19: the title at 10 and the nine labels after it.
        // Slots 0 to 9 hold the root and the nine value views, which mapBindings finds by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 10);
        sViewsWithIds.put(R.id.tv_tip_aac003, 11);
        sViewsWithIds.put(R.id.tv_tip_aaz333, 12);
        sViewsWithIds.put(R.id.tv_tip_yab139, 13);
        sViewsWithIds.put(R.id.tv_tip_aka121, 14);
        sViewsWithIds.put(R.id.tv_tip_akb021, 15);
        sViewsWithIds.put(R.id.tv_tip_aae030, 16);
        sViewsWithIds.put(R.id.tv_tip_aae031, 17);
        sViewsWithIds.put(R.id.tv_tip_aae016, 18);
        sViewsWithIds.put(R.id.tv_tip_ykc244, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetailMmbaQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indices 0 to 19; a new view with an ID needs slot 20 and a larger count
        // here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentDetailMmbaQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order. For example, tvAac003 is slot 1, tvAaz333
        // slot 2 and tvYab139 slot 3, while the labels match the map above, such as tv_tip_aae016
        // at slot 18 and tv_tip_ykc244 at 19.
        super(bindingComponent, root, 0
            , (com.wy.gxyibaoapplication.customView.TitleView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used to find the root and value views; the labels are found by ID, so
        // they keep their tags.
        this.mboundView0.setTag(null);
        this.tvAac003.setTag(null);
        this.tvAae016.setTag(null);
        this.tvAae030.setTag(null);
        this.tvAae031.setTag(null);
        this.tvAaz333.setTag(null);
        this.tvAka121.setTag(null);
        this.tvAkb021.setTag(null);
        this.tvYab139.setTag(null);
        this.tvYkc244.setTag(null);
        setRootTag(root);
        // Runs after the initializer set all bits, and narrows them to 0x2, so the first pass
        // writes every value view.
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x2; since the bind mask is 0x3, that alone refreshes all nine
     * views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setInfoData or invalidateAll call until executeBindings resets the flags to 0.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 5 binds. The cast to MenManBeiAnQueryInfo throws for another type, null clears
        // the bean, and any other id returns false.
        boolean variableSet = true;
        if (5 == variableId) {
            setInfoData((com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfoData(@Nullable com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo InfoData) {
        // The bean is stored before the lock is taken; then bit 0x1 is set, listeners of property
        // 5 are notified, and a rebind is scheduled rather than run here.
        this.mInfoData = InfoData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a bean set during this pass raises new
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so every view in this pass reflects the same object.
        com.wy.gxyibaoapplication.bean.MenManBeiAnQueryInfo infoData = mInfoData;
        java.lang.String aka121Text = null;
        java.lang.String aae031Text = null;
        java.lang.String aaz333Text = null;
        java.lang.String ykc244Text = null;
        java.lang.String akb021 = null;
        java.lang.String yab139Text = null;
        java.lang.String aae016Text = null;
        java.lang.String aae030Text = null;
        java.lang.String aac003Text = null;

        // Either bit selects the refresh; setInfoData right after construction leaves 0x2 | 0x1 =
        // 0x3, which one pass covers.
        if ((dirtyFlags & 0x3L) != 0) {



                if (infoData != null) {
                    // read infoData.aka121
                    aka121Text = infoData.getAka121();
                    // read infoData.aae031
                    aae031Text = infoData.getAae031();
                    // read infoData.aaz333
                    aaz333Text = infoData.getAaz333();
                    // read infoData.akb021
                    akb021 = infoData.getAkb021();
                    // read infoData.yab139
                    yab139Text = infoData.getYab139();
                    // read infoData.ykc244
                    ykc244Text = infoData.getYkc244();
                    // read infoData.aae030
                    aae030Text = infoData.getAae030();
                    // read infoData.aac003
                    aac003Text = infoData.getAac003();
                    // read infoData.aae016
                    aae016Text = infoData.getAae016();
                }
                // aae016 and ykc244 use their own ConvertUtils methods, and the rest use
                // checkNullOrBlank; akb021 alone is handed to setText as read, so a null bean
                // leaves that view with null text.
                aka121Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aka121Text);
                aae031Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aae031Text);
                aaz333Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aaz333Text);
                aac003Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aac003Text);
                aae016Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertAAE016(aae016Text);
                aae030Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(aae030Text);
                yab139Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.checkNullOrBlank(yab139Text);
                ykc244Text = com.wy.gxyibaoapplication.utli.ConvertUtils.INSTANCE.convertYKC244(ykc244Text);
        }
        // Uses the same mask as the read block, so views are written only after their values were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAac003, aac003Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae016, aae016Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae030, aae030Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAae031, aae031Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAaz333, aaz333Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAka121, aka121Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAkb021, akb021);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYab139, yab139Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvYkc244, ykc244Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
