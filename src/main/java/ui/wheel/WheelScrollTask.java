/*
 * Timer task that moves a WheelView a set distance in shrinking steps, a tenth of what remains per
 * run. It stops, calling wheelView.a() and posting 3000, when at most one pixel remains or, with
 * wheelView.o false, when a step would reach either end.
 */
package ui.wheel;

import com.xuexiang.xui.widget.picker.wheelview.WheelView;

import java.util.TimerTask;

/**
 * 滚动的WheelView的定时任务，处理滚动到指定的位置的任务
 */
public final class WheelScrollTask extends TimerTask {
    public final WheelView wheelView;
    public final int initialVelocity;
    /**
     * Integer.MAX_VALUE marks that the first run has not yet loaded initialVelocity.
     */
    public int remainingDistance = Integer.MAX_VALUE;

    public int step = 0;

    public WheelScrollTask(WheelView wheelView, int velocity) {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
    }

    @Override
    public final void run() {
        if (remainingDistance == Integer.MAX_VALUE) {
            remainingDistance = initialVelocity;
        }

        // Example: 30 remaining moves 3, then 2 out of 27, and so on. Once a tenth truncates to 0,
        // the step becomes 1 toward the sign, so the distance still reaches the stop check.
        step = (int) (remainingDistance * 0.10f);
        if (step == 0) {
            step = remainingDistance < 0 ? -1 : 1;
        }
        if (Math.abs(remainingDistance) <= 1) {
            wheelView.a();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

            if (!wheelView.o) {
                float itemHeight = wheelView.getItemHeight();
                float top = (-wheelView.getInitPosition()) * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    // The step is undone, so the wheel stays inside the range when it stops.
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.a();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            wheelView.getHandler().sendEmptyMessage(1000);
            remainingDistance -= step;
        }
    }
}
