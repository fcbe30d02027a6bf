/*
 * Turns handler messages into cache-cleaning work. A CleanHandler bound to the shared TaskService
 * common looper handles two message codes: 3 queues a CleanCacheTask that starts automatic
 * cleaning, and 31 interrupts a clean in progress. Both paths obtain the CacheManager singleton
 * first, then reach the auto-clean manager through CacheService. Both catch every Throwable and
 * log it as a warning, so a cleaning failure never escapes to the looper or the executor.
 */
package app.calleza.cache;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.cache2.CacheManager;
import app.config3.ThrowableUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.cache.biz.CacheService;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.thread.TaskService;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class FgbgMonitor {
    public static final Logger logger = Logger.getLogger().setLogModule("FgbgMonitor").setLogLevel(1).setTag(FgbgMonitor.class.getSimpleName());
    public final CleanHandler cleanHandler = new CleanHandler(TaskService.INS.commonLooper());

    @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
    public static final class CleanHandler extends Handler {
        public CleanHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            // Message codes other than 3 and 31 lead to no action.
            switch (msg.what) {
                case 3:
                    logger.d("recv MSG_CLEAN_CACHE_V2 ");
                    // The clean runs on a TaskService worker rather than on the looper thread, so
                    // handleMessage returns at once and a later stop message can still be handled
                    // while cleaning runs.
                    TaskService.INS.execute(new CleanCacheTask());
                    break;
                case 31:
                    logger.d("recv MSG_CLEAN_CACHE_V2_STOP ");
                    try {
                        // The returned instance is discarded; the call only ensures the
                        // CacheManager singleton exists before the clean manager is used.
                        CacheManager.getInstance();
                        // Unlike the start path, the interrupt request runs directly on the looper
                        // thread instead of being handed to the executor.
                        CacheService.getIns().getAutoCacheCleanManager().interruptClean();
                    } catch (Throwable t) {
                        logger.w(ThrowableUtils.appendThrowable(t, new StringBuilder("stopClean exp=")));
                    }

                default:
            }
        }

        @MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
        public static final class CleanCacheTask implements Runnable {
            public CleanCacheTask() {
            }

            @Override
            public void run() {
                // The same order as the stop path applies: touch CacheManager first, then ask
                // CacheService's auto-clean manager to clean.
                try {
                    // forces CacheManager class initialization
                    String tag = CacheManager.TAG;
                    CacheManager.getInstance();
                    CacheService.getIns().getAutoCacheCleanManager().autoClean();
                } catch (Throwable t) {
                    logger.w(ThrowableUtils.appendThrowable(t, new StringBuilder("startClean exp=")));
                }
            }
        }
    }

}
