/*
 * A ContextComponent built from a Context, adding nothing of its own.
 */
package progress;

import android.content.Context;

import base.ContextComponent;

public final class FallbackReporter extends ContextComponent {
    public FallbackReporter(Context context) {
        super(context);
    }
}
