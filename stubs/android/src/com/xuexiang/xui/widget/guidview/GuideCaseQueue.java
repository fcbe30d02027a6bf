// Stand-in for the XUI library (not served by any registry here): only the members the app calls.
package com.xuexiang.xui.widget.guidview;

import java.util.ArrayDeque;
import java.util.Deque;

/** Shows guide views one after another: the next appears when the current one is dismissed. */
public class GuideCaseQueue {
    private final Deque<GuideCaseView> queue = new ArrayDeque<>();

    public GuideCaseQueue add(GuideCaseView view) {
        if (view != null) {
            queue.addLast(view);
        }
        return this;
    }

    public void show() {
        GuideCaseView next = queue.pollFirst();
        if (next == null) {
            return;
        }
        next.setOnDismissAction(new Runnable() {
            @Override
            public void run() {
                show();
            }
        });
        next.show();
    }
}
