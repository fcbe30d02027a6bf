/*
 * Concrete binding for the title-and-content layout: the root ConstraintLayout is slot 0, the
 * title view is slot 1 and the content text is slot 2, as the static map lists. It has no bound
 * variables, so its dirty flag only records that a first bind is still pending.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltadex.gxyibaoapplication.R;
import com.wy.gxyibaoapplication.customView.TitleView;

public final class TitleContentBindingImpl extends TitleContentBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.title_view, 1);
        viewIdMap.put(R.id.tv_content, 2);
    }

    public TitleContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(view));
    }

    private TitleContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TitleView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Setting the flag to 1 makes g() report pending work until the first f() run clears
            // it.
            dirtyFlags = 1;
        }
        i();
    }

    private static Object[] mapBindings(View view) {
        Object[] bindings = new Object[3];
        ViewDataBinding.h(view, bindings, viewIdMap, true);
        return bindings;
    }

    @Override
    public final void f() {
        synchronized (this) {
            // Nothing is copied to views; clearing the flag is all a bind does here.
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
