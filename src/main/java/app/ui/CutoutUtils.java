/*
 * Sets a window's layout params so content may extend into cutouts on the short edges.
 */
package app.ui;

import android.view.WindowManager;

public final class CutoutUtils {

    public static void allowCutoutInDisplay(WindowManager.LayoutParams params) {
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }
}
