/*
 * Snapshots a bitmap with a byte size computed once at construction and a mutable timestamp that
 * starts at creation time.
 */
package app.cache;

import android.graphics.Bitmap;

import bitmaputil.BitmapSizer;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class BitmapEntry {
    public final Bitmap bitmap;
    public final int size;
    public long timestamp;

    public BitmapEntry(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Size stays 0 for a null bitmap or when BitmapSizer.getSize throws anything, so
        // construction never fails on sizing.
        int i = 0;
        if (bitmap != null) {
            try {
                i = BitmapSizer.getSize(bitmap);
            } catch (Throwable unused) {
            }
        }
        this.size = i;
        this.timestamp = System.currentTimeMillis();
    }
}
