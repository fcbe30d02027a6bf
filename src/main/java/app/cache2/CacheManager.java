/*
 * Hands out lazily created process-wide singletons: its own instance, a CacheStore and a
 * DiskWriter, each built with double-checked locking on its class object. It also passes through
 * the disk cache held by CacheService. Building the manager also forces CacheManager2's singleton
 * into existence.
 */
package app.cache2;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.cache.biz.CacheService;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class CacheManager {

	public static CacheManager instance = null;
	
    /**
     * The suffix is the class-load time in milliseconds, so the value differs every time this
     * class is loaded.
     */
    public static final String salt = "x6q,.dwun#"+System.currentTimeMillis();

	public volatile TaskCache cache = null;
	
	public final Object lock = new Object();

	public CacheManager() {
        // Creating this manager always creates CacheManager2's instance first.
        CacheManager2.getInstance();
    }
	
	public static final CacheManager getInstance() {
        // The outer test skips locking once the instance exists. The inner test stops two threads
        // that both passed the outer test from each creating one.
        if (instance == null) {
            synchronized(CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }
    
    public static DiskCache getDiskCache3() {
        return CacheService.getIns().getDiskCache();
	}

	public static CacheStore getCacheStore() {
        // This locks on CacheStore.class and writes CacheStore's own static field, so other code
        // using the same lock and field shares this instance.
        if (CacheStore.instance == null) {
            synchronized(CacheStore.class) {
                if (CacheStore.instance == null) {
                    CacheStore.instance = new CacheStore();
                }
            }
        }
        return CacheStore.instance;
	}

	public static DiskWriter getDiskWriter() {
        if (DiskWriter.instance == null) {
            synchronized(DiskWriter.class) {
                if (DiskWriter.instance == null) {
                    DiskWriter.instance = new DiskWriter();
                }
            }
        }
        return DiskWriter.instance;
    }

}
