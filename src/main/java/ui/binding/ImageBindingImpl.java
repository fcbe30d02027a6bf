/*
 * Concrete binding for the layout with R.id.img_wellcome: the root ConstraintLayout is slot 0 and
 * the image view is slot 1, and a bit set records pending changes. setClickHandler stores the
 * listener and sets bit 1. f() clears the bits under the lock and, when bit 1 or 2 was set, puts
 * the listener on the root layout.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.beltadex.gxyibaoapplication.R;

import app.guide.GuideClickListener;

public final class ImageBindingImpl extends ImageBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags = -1;

    public final ConstraintLayout rootLayout;

    static {
        viewIdMap.put(R.id.img_wellcome, 1);
    }

    public ImageBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(view));
    }

    private ImageBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1]);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial bind, so the first f() run attaches the listener even before
            // setClickHandler is called, at that point possibly as null.
            dirtyFlags = 2;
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
        long flags;
        View.OnClickListener onClickListener;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock, so a setClickHandler call racing
            // with f() leaves its bit for the next run instead of losing it.
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        onClickListener = mClickHandler;
        if ((flags & 3) != 0) {
            rootLayout.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void setClickHandler(GuideClickListener guideClickListener) {
        mClickHandler = guideClickListener;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        b();
        i();
    }
}
