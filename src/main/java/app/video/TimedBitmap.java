/*
 * Pairs a bitmap with a timestamp in public mutable fields; set replaces both at once so one
 * instance can be reused.
 */
package app.video;

import android.graphics.Bitmap;

import com.alipay.mobile.framework.MpaasClassInfo;

/* 一个带有时间戳的 bitmap */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class TimedBitmap {
    public TimedBitmap(long timestamp, Bitmap bitmap) {
        set(timestamp, bitmap);
    }

    // 记录时间
    public long timestamp;
    // 记录 bitmap
    public Bitmap bitmap;

    public final void set(long timestamp, Bitmap bitmap) {
        this.timestamp = timestamp;
        this.bitmap = bitmap;
    }
}
