/*
 * Animation listener that sets the controller's view Y to each animated Float value; the slide
 * controller uses it when expanding in mode 2333 back to baseY.
 */
package animation;

import android.animation.ValueAnimator;

public final class RestoreUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SlideAnimationController controller;

    public RestoreUpdater(SlideAnimationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        controller.view.setY(((Float) it.getAnimatedValue()).floatValue());
    }
}
