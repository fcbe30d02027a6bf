/*
 * A lazily created singleton that owns the TYPE_LOCAL_SINGLE and TYPE_LOAD_IMAGE executors from
 * TaskService, plus a Dispatcher. getInstance builds the object and runs init before storing it in
 * the volatile field, so other threads never see it half set up. It also acts as a
 * SettingsProvider: on first use it creates the CacheSettings that the CacheManager singleton
 * holds.
 */
package app.imageupload;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.thread.TaskService;
import com.alipay.xmedia.serviceapi.thread.APMTaskService;

import app.cache2.CacheManager;
import cache.CacheSettings;
import app.config3.ConfigManager;
import dispatch.Dispatcher;
import settings.SettingsProvider;

import java.util.concurrent.ExecutorService;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ThreadPoolManager implements SettingsProvider {
    public static volatile ThreadPoolManager instance;
    public ExecutorService localExecutor;
    public ExecutorService loadExecutor;
    public Dispatcher dispatcher = null;

    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    ThreadPoolManager threadPoolManager = new ThreadPoolManager();
                    // init must run before the assignment below; storing the object first would
                    // let another thread skip the lock and use null executors.
                    threadPoolManager.init();
                    instance = threadPoolManager;
                }
            }
        }
        return instance;
    }

    @Override // settings.SettingsProvider
    public final CacheSettings getSettings() {
        CacheManager cacheManager = CacheManager.getInstance();
        // The check is repeated under CacheManager's lock so that concurrent callers share one
        // CacheSettings; the field lives on CacheManager, not on this class.
        if (cacheManager.cache == null) {
            synchronized (cacheManager.lock) {
                if (cacheManager.cache == null) {
                    cacheManager.cache = new CacheSettings();
                }
            }
        }
        return cacheManager.cache;
    }

    public final synchronized void init() {
        TaskService service = TaskService.INS;
        this.localExecutor = service.getExecutor(APMTaskService.ExecutorServiceType.TYPE_LOCAL_SINGLE);
        this.loadExecutor = service.getExecutor(APMTaskService.ExecutorServiceType.TYPE_LOAD_IMAGE);
        ConfigManager.getInstance().getConfig();
        this.dispatcher = new Dispatcher();
    }
}
