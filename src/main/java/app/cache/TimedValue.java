/*
 * Pairs a value with a mutable timestamp set at construction.
 */
package app.cache;

import com.alipay.mobile.framework.MpaasClassInfo;

import imagesource.ImageSource;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class TimedValue<T> {
    public final T value;
    public long timestamp;

    public TimedValue(ImageSource imageSource) {
        // The cast to T is unchecked, so a mismatched T fails only where value is read.
        this.value = (T) imageSource;
        this.timestamp = System.currentTimeMillis();
    }
}
