/*
 * BitmapCache that copies bitmap pixels into native memory through NativeCache. put stores the
 * returned address with size, config and hash metadata in an LRU map. Reads go through
 * fetchBitmap, which retries with an alternate key. If NativeCache failed to initialise, cache is
 * null and every operation returns false or null, or does nothing.
 */
package app.cache2;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.ImageUtils;

import app.cacheapi.BitmapCache;
import app.cacheutil.KeyConverter;

import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class NativeBitmapCache implements BitmapCache {

	public final NativeCache cache;

	public NativeBitmapCache(int cacheSize) {
		NativeCache nativeCache = null;
		try {
			// A non-positive size throws inside the try and is logged like any init failure. The
			// constructor therefore never throws and leaves cache null.
			if (cacheSize <= 0) {
				throw new IllegalArgumentException("byteCount <= 0");
			}
			nativeCache = new NativeCache(cacheSize);
		} catch (Throwable t) {
			Logger.E("FastBitmapMemDiskCache", t, "init NativeCache error");
		}
		cache = nativeCache;
	}

	@Override
	public boolean put(Object value, String key) {
		Bitmap bitmap = (Bitmap) value;
		boolean result = false;
		NativeCache nativeCache = this.cache;
		if (nativeCache != null) {
			LruMap<String, NativeCache.BitmapInfo> entries = nativeCache.entries;
			if (key != null && bitmap != null) {
				// locks are striped by key hash
				int index = Math.abs(key.hashCode()) % 64;
				ReentrantLock lock = nativeCache.locks[index];
				lock.lock();
				try {
					NativeCache.BitmapInfo info = entries.get(key);
					// Repeating a put with the same Bitmap object and unchanged dimensions and
					// config skips the native copy.
					boolean unchanged = info != null
							&& info.width == bitmap.getWidth()
							&& info.height == bitmap.getHeight()
							&& info.config == bitmap.getConfig()
							&& info.bitmapHash == bitmap.hashCode();
					if (!unchanged) {
						long address;
						try {
							// A recycled bitmap or a copy exception gives address 0, which counts
							// as failure and leaves the existing entry untouched.
							if (!bitmap.isRecycled()) {
								address = nativeCache.nativeStore.setBitmapData(bitmap);
							} else {
								address = 0L;
							}
						} catch (Exception e) {
							NativeCache.logger.e(e, "setBitmapData exception");
							address = 0L;
						}
						if (address != 0L) {
							entries.put(key, new NativeCache.BitmapInfo(address, bitmap));
						}
					}
				} finally {
					lock.unlock();
				}
			}
			// The result is true whenever a native cache exists, even if the key or bitmap was
			// null or the copy failed.
			result = true;
		}
		return result;
	}

	@Override
	public Object get(String key) {
		return fetchBitmap(null, key);
	}

	@Override
	public void evictExpired(long aliveTime) {
		NativeCache nativeCache = this.cache;
		if (nativeCache != null) {
			Logger logger = NativeCache.logger;
			logger.d("knockOutExpired aliveTime: " + aliveTime);
			LruMap<String, NativeCache.BitmapInfo> entries = nativeCache.entries;
			// Looping over a snapshot lets entries be removed from the live map during iteration.
			Map<String, NativeCache.BitmapInfo> snapshot = entries.snapshot();
			if (snapshot != null) {
				for (Map.Entry<String, NativeCache.BitmapInfo> entry : snapshot.entrySet()) {
					NativeCache.BitmapInfo info = entry.getValue();
					// An entry survives only if it is non-null and its age is at most aliveTime.
					// For example, with aliveTime 60000, an entry stamped 61 s ago is removed.
					if (info != null && System.currentTimeMillis() - info.timestamp <= aliveTime) {
						continue;
					}
					logger.d("knockOutExpired key: " + entry.getKey() + ", info: " + info);
					entries.remove(entry.getKey());
				}
			}
		}
	}

	@Override
	public void clear() {
		if (cache != null) {
			cache.entries.evictAll();
		}
	}

	@Override
	public Bitmap getBitmap(Bitmap reuse, String key) {
		return fetchBitmap(reuse, key);
	}
	
    /**
     * Shared by get, which passes a null reuse bitmap, and by getBitmap.
     */
    public Bitmap fetchBitmap( Bitmap reuse, String key) {
        if (cache == null) {
            return null;
        }

        Bitmap bmp = cache.getBitmap(reuse, key);
        // If the first lookup fails ImageUtils.checkBitmap, it retries under the alternate key. An
        // empty alternate key skips the retry, so the first result, possibly null, is returned.
        if (!ImageUtils.checkBitmap(bmp)) {
            // fall back to the alternate form of the key
            String altKey = KeyConverter.getAlternateKey(key);
            if (!TextUtils.isEmpty(altKey)) {
                bmp = cache.getBitmap(reuse, altKey);
            }
        }
        return bmp;
    }

}
