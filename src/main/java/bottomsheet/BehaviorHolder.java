/*
 * Holds a BottomSheetBehavior as a SheetCallbacks listener and declares no methods of its own.
 */
package bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import callbacks.SheetCallbacks;

public final class BehaviorHolder implements SheetCallbacks.Listener {

    public final BottomSheetBehavior behavior;

    public BehaviorHolder(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }
}
