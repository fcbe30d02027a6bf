/*
 * Creates a Bitmap of the given size, config, alpha flag and color space, passing null for the
 * DisplayMetrics argument of Bitmap.createBitmap.
 */
package displayutil;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public final class BitmapCompat {

    /**
     * Relies on the ColorSpace overload of createBitmap, which exists from API level 26.
     */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config, boolean hasAlpha, ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, width, height, config, hasAlpha, colorSpace);
    }
}
