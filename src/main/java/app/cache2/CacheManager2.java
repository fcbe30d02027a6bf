/*
 * Owns the process-wide bitmap memory caches behind a lazily built singleton. The constructor
 * loads config, clears the useAshmem flag, creates the named-cache map and builds the main and
 * thumbnail caches through initCaches. Lookups by name fall back to the main cache, and the
 * large-image cache is built on first request. resetUseAshmem drops and rebuilds the main cache
 * once the flag is cleared, so later getImageMemCache calls see the new instance.
 */
package app.cache2;

import android.os.Build;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.DeviceUtils;

import app.config3.ConfigManager;
import device.DeviceState;
import factory.CacheFactory;
import imagecache.BitmapCache;
import j$.util.concurrent.ConcurrentHashMap;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class CacheManager2 {
    public static volatile CacheManager2 instance;
    /**
     * Named caches checked by getCache before falling back to the main image cache.
     */
    public final ConcurrentHashMap<String, BitmapCache> caches;
    public volatile BitmapCache imageMemCache;
    public volatile LargeImageMemCache largeImageMemCache;
    public Ciphers thumbCache;

    public CacheManager2() {
        ConfigManager.getInstance().getClass();
        // Config is loaded before initCaches reads cacheConfig.
        ConfigManager.load();
        // Cleared before initCaches so the first build never takes the heap-backed Ciphers branch.
        this.useAshmem = false;
        this.caches = new ConcurrentHashMap<>();
        initCaches();
    }

    public static CacheManager2 getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager2();
                }
            }
        }
        return instance;
    }

    public final void initCaches() {
        if (this.imageMemCache == null) {
            boolean useAshmem;
            ConfigManager.getInstance().getConfig().cacheConfig.getClass();
            ConfigManager.getInstance().getConfig().cacheConfig.getClass();
            Boolean deviceFlag = DeviceState.cachedFlag;
            // Ashmem-backed cache on listed devices or API 26 and above
            if (DeviceUtils.isMatchDevice(",asus_z00a,,23")) {
                useAshmem = true;
            } else {
                boolean s;
                ConfigManager.getInstance().getConfig().cacheConfig.getClass();
                if (Build.VERSION.SDK_INT >= 26) {
                    s = true;
                } else {
                    s = false;
                }
                useAshmem = s;
            }
            // The local decision takes priority; when it is false, the useAshmem field picks a
            // Ciphers over a heap store, and otherwise the fallback is NativeBitmapCache over a
            // heap store.
            if (useAshmem) {
                this.imageMemCache = new Ciphers(CacheFactory.createAshmem());
            } else if (this.useAshmem) {
                this.imageMemCache = new Ciphers(CacheFactory.createHeap());
            } else {
                this.imageMemCache = new NativeBitmapCache(CacheFactory.createHeap());
            }
        }
        if (this.thumbCache == null) {
            ConfigManager.getInstance().getConfig().cacheConfig.getClass();
            // The thumbnail cache is always a Ciphers over an ashmem store, whatever the device or
            // flag.
            this.thumbCache = new Ciphers(CacheFactory.createAshmem());
        }
    }

    public final BitmapCache getImageMemCache() {
        BitmapCache bitmapCache = this.imageMemCache;
        if (bitmapCache == null) {
            // Double-checked: the unlocked read skips the lock once built; the recheck under the
            // lock stops two threads from both calling initCaches.
            synchronized (this) {
                if (this.imageMemCache == null) {
                    initCaches();
                }
            }
        }
        return this.imageMemCache;
    }

    /**
     * A null or unregistered name returns the main image cache, so callers never get null here
     * unless initCaches left it unset.
     */
    public final BitmapCache getCache(String str) {
        BitmapCache bitmapCache;
        if (str == null) {
            bitmapCache = null;
        } else {
            bitmapCache = this.caches.get(str);
        }
        if (bitmapCache != null) {
            return bitmapCache;
        }
        return getImageMemCache();
    }

    public final BitmapCache getLargeImageMemCache() {
        if (this.largeImageMemCache == null) {
            synchronized (this) {
                if (this.largeImageMemCache == null) {
                    // Size stays 5 when the config lookup succeeds; if it throws, size becomes 10
                    // and is logged.
                    int i = 5;
                    try {
                        ConfigManager.getInstance().getConfig().cacheConfig.getClass();
                    } catch (Exception e) {
                        i = 10;
                        Logger.D("CacheCommonUtils", "getLargeImageMemCacheSize size: " + i);
                    }
                    this.largeImageMemCache = new LargeImageMemCache(i);
                }
            }
        }
        return this.largeImageMemCache;
    }

    public boolean useAshmem;

    public final void resetUseAshmem() {
        Logger.D("n", "resetUseAshmem useAshmem: false, mUseAshmem: " + this.useAshmem);
        // Acts only while the flag is set and a cache exists; the old cache is cleared and nulled,
        // then rebuilt with the flag now false.
        if (this.useAshmem && this.imageMemCache != null) {
            this.useAshmem = false;
            this.imageMemCache.clear();
            this.imageMemCache = null;
            initCaches();
            Logger.D("n", "resetUseAshmem mImageMemCache: " + this.imageMemCache);
        }
    }
}
