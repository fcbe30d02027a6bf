/*
 * Animation listener that sets the controller's view Y to each animated Float value; the slide
 * controller uses it when expanding in mode 233.
 */
package animation;

import android.animation.ValueAnimator;

public final class HideUpdater implements ValueAnimator.AnimatorUpdateListener {

    public HideUpdater(SlideAnimationController controller) {
        this.controller = controller;
    }

    public final SlideAnimationController controller;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        controller.view.setY(((Float) it.getAnimatedValue()).floatValue());
    }
}
