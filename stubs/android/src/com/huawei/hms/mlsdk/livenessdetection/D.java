// Stand-in for the Huawei HMS ML liveness SDK (not served by any registry here): only the members the app calls.
package com.huawei.hms.mlsdk.livenessdetection;

import android.content.Context;

/** Size helper of the detection screen. */
public final class D {
    private D() {
    }

    /** dp to whole pixels. */
    public static int a(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
