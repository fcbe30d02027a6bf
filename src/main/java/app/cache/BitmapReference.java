/*
 * Soft reference to a bitmap whose timestamp records the last get that found the bitmap still
 * alive.
 */
package app.cache;

import android.graphics.Bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;

import java.lang.ref.SoftReference;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class BitmapReference extends SoftReference<Bitmap> {
    public long timestamp;

    public BitmapReference(Bitmap bitmap) {
        super(bitmap);
        this.timestamp = System.currentTimeMillis();
    }

    @Override // java.lang.ref.SoftReference, java.lang.ref.Reference
    public final Bitmap get() {
        Bitmap bitmap = super.get();
        if (bitmap != null) {
            this.timestamp = System.currentTimeMillis();
        }
        return bitmap;
    }

    public final int getByteCount() {
        // Uses super.get so that measuring does not count as an access; a cleared or recycled
        // bitmap measures 0.
        Bitmap bitmap = super.get();
        if (bitmap == null || bitmap.isRecycled()) {
            return 0;
        }
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares referents by identity through get, which refreshes both timestamps; two cleared
        // references compare equal.
        return obj instanceof BitmapReference ? get() == ((BitmapReference) obj).get() : super.equals(obj);
    }

    @Override
    public final int hashCode() {
        Bitmap bitmap = get();
        // Returns 0 once the bitmap is cleared, which agrees with equals treating all cleared
        // references as equal.
        return bitmap != null ? bitmap.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "[BitmapReference] " + super.toString() + " :: " + get();
    }
}
