/*
 * Timer task that plays out a fling on a WheelView. Each run scrolls by a hundredth of the current
 * velocity, moves the velocity 20 toward zero and posts message 1000. Once the speed is 20 or
 * less, it calls wheelView.a() and posts message 2000 instead of scrolling.
 */
package ui.wheel;

import com.xuexiang.xui.widget.picker.wheelview.WheelView;

import java.util.TimerTask;

public final class WheelFlingTask extends TimerTask {
    public final WheelView wheelView;
    public final float initialVelocity;
    public float velocity;

    public WheelFlingTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // Integer.MAX_VALUE marks the first run
        if (velocity == Integer.MAX_VALUE) {
            //handle velocity value out of bounds
            velocity = Math.abs(initialVelocity) > 2000f ? (initialVelocity > 0 ? 2000f : -2000f) : initialVelocity;
        }
        // Example: a fling of 3500 is clamped to 2000, scrolls 20 px and drops to 1980. Below 100
        // the truncated step is 0, so the last runs only decay the speed.
        if (Math.abs(velocity) >= 0 && Math.abs(velocity) <= 20) {
            wheelView.a();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        int delta = (int) (velocity / 100f);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - delta);

        if (!wheelView.o) {
            // 超出首尾边界时回弹
            float itemHeight = wheelView.getItemHeight();
            float top = (-wheelView.getInitPosition()) * itemHeight;
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // Within a quarter item past an end, the limit becomes the position before this step.
            // The clamp below then holds the wheel where it was instead of letting it move further
            // out.
            if (wheelView.getTotalScrollY() - itemHeight * 0.25 < top) {
                top = wheelView.getTotalScrollY() + delta;
            } else if (wheelView.getTotalScrollY() + itemHeight * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + delta;
            }

            if (wheelView.getTotalScrollY() <= top) {
                // After the clamp, a small velocity pointing back into the range replaces the
                // fling speed, so the next runs decay from 40 rather than from the original speed.
                velocity = 40f;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40f;
            }
        }

        if (velocity < 0.0f) {
            velocity += 20f;
        } else {
            velocity -= 20f;
        }

        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
