/*
 * Copies each animation frame's value into the bottom sheet's ProgressDrawable interpolation, and
 * redraws only when that value changes.
 */
package bottomsheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import progress.ProgressDrawable;

public final class ShapeAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public ShapeAnimatorListener(BottomSheetBehavior bottomSheetBehavior) {
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes a float animator; any other value type would throw a ClassCastException
        // here.
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        ProgressDrawable progressDrawable = this.behavior.i;
        // If the behavior has no drawable, the frame is ignored.
        if (progressDrawable != null) {
            ProgressDrawable.State state = progressDrawable.state;
            // Compares floats exactly, so a frame repeating 0.5 after 0.5 is skipped, with no
            // dirty flag and no invalidate.
            if (state.interpolation != animatedValue) {
                state.interpolation = animatedValue;
                progressDrawable.dirty = true;
                progressDrawable.invalidateSelf();
            }
        }
    }
}
