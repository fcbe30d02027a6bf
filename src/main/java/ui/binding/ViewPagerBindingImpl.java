package ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.beltadex.gxyibaoapplication.R;

public final class ViewPagerBindingImpl extends ViewPagerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Slot 1 holds the pager and slot 0 the root layout, so the bindings array has two
        // entries.
        viewIdMap.put(R.id.wellcome_vp, 1);
    }

    public ViewPagerBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(view));
    }

    private ViewPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ViewPager2) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts dirty, so g() reports pending work until the first f() call.
            dirtyFlags = 1;
        }
        i();
    }

    private static Object[] mapBindings(View view) {
        Object[] bindings = new Object[2];
        ViewDataBinding.h(view, bindings, viewIdMap, true);
        return bindings;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // No variables are bound here, so executing only clears the dirty state.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
