/*
 * Click callback that passes a state fixed at construction to the bottom sheet behavior's B and
 * reports true.
 */
package bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import viewaction.ClickCallback;

public final class CollapseClickListener implements ClickCallback {

    public final BottomSheetBehavior behavior;

    public final int state;

    public CollapseClickListener(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean onCollapseClick(View view) {
        // The same stored state is passed on every click, and the method always returns true
        // afterwards.
        this.behavior.B(this.state);
        return true;
    }
}
