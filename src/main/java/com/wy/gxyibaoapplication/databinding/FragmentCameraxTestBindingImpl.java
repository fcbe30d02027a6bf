/*
 * Concrete binding for the camera test layout. The static table assigns each of nine view ids a
 * slot, and mapBindings fills a ten-slot array from the inflated tree, with the root in slot 0.
 * The private constructor casts the slots to view types and passes them to
 * FragmentCameraxTestBinding in that class's parameter order. No variables or observed fields
 * exist, so the dirty flag only records that a rebind is pending. executeBindings clears it
 * without touching any view.
 */
package com.wy.gxyibaoapplication.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.wy.gxyibaoapplication.R;

public class FragmentCameraxTestBindingImpl extends FragmentCameraxTestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these slot indexes. If a slot changes here, the matching
        // bindings[...] index below must change too.
        sViewsWithIds.put(R.id.guideline_h, 1);
        sViewsWithIds.put(R.id.guideline_b, 2);
        sViewsWithIds.put(R.id.motion_sky, 3);
        sViewsWithIds.put(R.id.red_star, 4);
        sViewsWithIds.put(R.id.silver_moon, 5);
        sViewsWithIds.put(R.id.img_face, 6);
        sViewsWithIds.put(R.id.btn_hw_camera, 7);
        sViewsWithIds.put(R.id.btn_hw_scan, 8);
        sViewsWithIds.put(R.id.echart_data, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The initial -1 sets every bit, so a pending rebind is reported before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentCameraxTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the nine ids in the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCameraxTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order. For example,
        // guidelineB takes bindings[2] and guidelineH takes bindings[1], matching the table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.wy.gxyibaoapplication.customView.MyEChartWebView) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first rebind so that hasPendingBindings and executeBindings run their
        // normal cycle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Any variableId is reported as set and the value is ignored, since the layout declares
        // none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state until invalidateAll sets 0x1 again.
            mDirtyFlags = 0;
        }
    }
}
