/*
 * Caches bitmap entries by string key, charging each entry its size field against the maximum size
 * given to BaseLruCache.
 */
package app.cache2;

import app.cache.BitmapEntry;

import com.alipay.mobile.framework.MpaasClassInfo;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class SizeAwareCache extends BaseLruCache<String, BitmapEntry> {
    public SizeAwareCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public final int e(String key, BitmapEntry value) {
        BitmapEntry bitmapEntry = value;
        // A null entry counts as zero size.
        return bitmapEntry == null ? 0 : bitmapEntry.size;
    }
}
