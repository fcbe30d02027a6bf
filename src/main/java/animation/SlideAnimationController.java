/*
 * Slides a view vertically out of place and back over 300 ms, with the direction chosen by mode.
 * Mode 233, the default, moves it to minus its height and back to 0, and mode 2333 moves it down
 * past its start and back to baseY. Each direction passes the animated values to a listener class
 * that only sets the view's Y. With any other mode, shrink and expand do nothing and state stays
 * unchanged.
 */
package animation;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class SlideAnimationController implements AnimationController {
    public float baseY = 0.0f;
    public final float margin;
    public int mode = 233;
    public int state = 1;
    public final View view;

    public SlideAnimationController(View view) {
        this.view = view;
        // baseY is read once here, so later moves of the view do not change the mode-2333 targets.
        this.baseY = view.getY();
        // This cast requires CoordinatorLayout params, otherwise construction throws.
        this.margin = (float) (((CoordinatorLayout.LayoutParams) view.getLayoutParams()).topMargin + ((CoordinatorLayout.LayoutParams) view.getLayoutParams()).bottomMargin);
    }

    @Override
    public final void shrink() {
        if (this.mode == 233) {
            ValueAnimator animateDisable = ValueAnimator.ofFloat(this.view.getY(), -((float) this.view.getHeight()));
            animateDisable.setDuration(300L);
            animateDisable.addUpdateListener(new ShowUpdater(this));
            animateDisable.start();
            // state becomes 0 as soon as the animation starts, not when the view arrives.
            this.state = 0;
        } else if (this.mode == 2333) {
            // Example: height 100, baseY 500 and margins of 10 and 10 give a target Y of 100 + 500
            // + 20 = 620.
            ValueAnimator animateDisable = ValueAnimator.ofFloat(this.view.getY(), ((float) this.view.getHeight()) + this.baseY + this.margin);
            animateDisable.setDuration(300L);
            animateDisable.addUpdateListener(new BounceUpdater(this));
            animateDisable.start();
            this.state = 0;
        }
    }

    @Override
    public final void expand() {
        if (this.mode == 233) {
            ValueAnimator animateEnable = ValueAnimator.ofFloat(this.view.getY(), 0.0f);
            animateEnable.setDuration(300L);
            animateEnable.addUpdateListener(new HideUpdater(this));
            animateEnable.start();
            this.state = 1;
        } else if (this.mode == 2333) {
            ValueAnimator animateEnable = ValueAnimator.ofFloat(this.view.getY(), this.baseY);
            animateEnable.setDuration(300L);
            animateEnable.addUpdateListener(new RestoreUpdater(this));
            animateEnable.start();
            this.state = 1;
        }
    }

    @Override
    public final void reset() {
    }

    @Override
    public final void setState(int mode) {
        // Despite the method name, this stores the mode that picks the slide direction, and it
        // leaves state and any running animation untouched.
        this.mode = mode;
    }

    @Override
    public final int getState() {
        return this.state;
    }
}
