/*
 * Caches native-memory entries by string key, charging each entry its size field and giving its
 * block back to the pool's allocator when the entry leaves or is replaced.
 */
package app.cache2;

import com.alipay.mobile.framework.MpaasClassInfo;

import memcache.NativeCache.CacheEntry;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class PoolBackedCache extends BaseLruCache<String, CacheEntry> {
    public final NativeCache pool;

    @Override
    public final int e(String key, CacheEntry value) {
        return value.size;
    }

    @Override
    public final void c(boolean evicted, String key, CacheEntry oldVal, CacheEntry newVal) {
        String str = key;
        CacheEntry oldVal2 = oldVal;
        CacheEntry newVal2 = newVal;
        // Frees when the entry is dropped, or replaced by one at a different address; a
        // replacement at the same address keeps the block.
        if (newVal2 == null || (oldVal2 != null && oldVal2.address != newVal2.address)) {
            NativeCache nativeCache = this.pool;
            // Allocator calls are serialized on the pool object.
            synchronized (nativeCache) {
                nativeCache.allocator.free(oldVal2.address);
                oldVal2.address = 0L;
            }
        }
    }

    public PoolBackedCache(NativeCache nativeCache, int maxSize) {
        super(maxSize);
        this.pool = nativeCache;
    }
}
