/*
 * Stores the given delegate in a public field and adds no behaviour of its own.
 */
package concurrent;

import lm.r_2;
import lm.r_2$a;

public final class CallbackWrapper implements r_2.b_2 {
    public final r_2 delegate;

    public CallbackWrapper(r_2$a delegate) {
        this.delegate = delegate;
    }
}
