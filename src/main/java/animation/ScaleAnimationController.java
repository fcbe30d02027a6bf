/*
 * Scales a view uniformly between zero and full size over 300 ms, and keeps a flag of which way it
 * last went (1 for expanded, 0 for shrunk).
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

public final class ScaleAnimationController implements AnimationController {
    public final View view;
    public int state = 1;

    public ScaleAnimationController(View view) {
        this.view = view;
    }

    @Override
    public final void shrink() {
        // Starting from the current scaleX lets a shrink called mid-expand continue from the
        // present size, and scaleY takes the same value so both axes stay equal.
        ValueAnimator animateDisable = ValueAnimator.ofFloat(this.view.getScaleX(), 0.0f);
        animateDisable.addUpdateListener(animation -> {
            float scale = (Float) animation.getAnimatedValue();
            view.setScaleX(scale);
            view.setScaleY(scale);
        });
        animateDisable.setDuration(300L);
        animateDisable.start();
        // The flag changes when the animation starts, not when it ends, so getState reports the
        // target while the view is still resizing.
        this.state = 0;
    }

    @Override
    public final void expand() {
        ValueAnimator animateEnable = ValueAnimator.ofFloat(this.view.getScaleX(), 1.0f);
        animateEnable.addUpdateListener(animation -> {
            float scale = (Float) animation.getAnimatedValue();
            view.setScaleX(scale);
            view.setScaleY(scale);
        });
        animateEnable.setDuration(300L);
        animateEnable.start();
        this.state = 1;
    }

    /**
     * reset and setState do nothing here, so the flag only changes through shrink and expand.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void setState(int mode) {
    }

    @Override
    public final int getState() {
        return this.state;
    }
}
