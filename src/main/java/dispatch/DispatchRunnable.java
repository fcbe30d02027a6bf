/*
 * Runs one of two actions picked by an integer kind fixed at construction, casting the stored
 * target to the type that kind expects.
 */
package dispatch;

import yl.m_2;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        // Kind 0 invokes a stored action; any other kind forwards to the scanner view.
        switch (kind) {
            case 0: {
                // Kind 0 needs the target to be an xl.a_2; any other target throws
                // ClassCastException here.
                xl.a_2 action = (xl.a_2) target;
                m_2.f(action, "$tmp0");
                action.n();
                return;
            }
            default:
                // Every nonzero kind takes this path, so the target must be an a_2$c instance.
                com.journeyapps.barcodescanner.a_2.a(((com.journeyapps.barcodescanner.a_2$c) target).this$0);
                return;
        }
    }
}
