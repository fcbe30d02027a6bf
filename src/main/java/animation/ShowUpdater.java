/*
 * Animation listener that sets the controller's view Y to each animated Float value; the slide
 * controller uses it when shrinking in mode 233, toward minus the view's height.
 */
package animation;

import android.animation.ValueAnimator;

public final class ShowUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final SlideAnimationController controller;

    public ShowUpdater(SlideAnimationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        controller.view.setY(((Float) it.getAnimatedValue()).floatValue());
    }
}
