/*
 * Handles WheelView messages: 1000 redraws the view, and 2000 computes the offset to the nearest
 * item boundary and schedules a WheelScrollTask every 10 ms to cover it.
 */
package ui.wheel;

import android.os.Handler;
import android.os.Message;

import com.xuexiang.xui.widget.picker.wheelview.WheelView;

import java.util.concurrent.TimeUnit;

/**
 * 异步处理消息的Handler
 */
public final class WheelHandler extends Handler {
    public final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                wheelView.invalidate();
                break;

            case 2000:
                wheelView.a();
                // 计算回弹到整项位置的偏移
                float itemHeight = wheelView.getItemHeight();
                // Adding itemHeight before the second modulo keeps the remainder in [0,
                // itemHeight) for negative values. Example with a height of 40: a remainder of 30
                // gives +10 toward the next item, and 15 gives -15 back to this one.
                int itemHeightOffset = (int) ((wheelView.p % itemHeight + itemHeight) % itemHeight);
                wheelView.r = itemHeightOffset;
                if (itemHeightOffset > itemHeight / 2.0F) {
                    wheelView.r = (int) (itemHeight - itemHeightOffset);
                } else {
                    wheelView.r = -itemHeightOffset;
                }
                wheelView.e = wheelView.d.scheduleWithFixedDelay(new WheelScrollTask(wheelView, wheelView.r), 0, 10, TimeUnit.MILLISECONDS);
                break;
        }
    }
}
