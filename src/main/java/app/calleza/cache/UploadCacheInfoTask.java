/*
 * Runs one cache-statistics round. It lazily creates the shared UploadChecker and queues a
 * CacheInfoUploadTask for it on the TaskService executor. It then has the CacheHitReporter report
 * and upload on the current thread. Any Throwable is caught and logged through the FgbgMonitor
 * logger.
 */
package app.calleza.cache;

import app.cache2.CacheManager;

import cache.stats.CacheHitReporter;
import cache.stats.CacheInfoUploadTask;
import cache.stats.UploadChecker;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.thread.TaskService;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class UploadCacheInfoTask implements Runnable {

    @Override
    public void run() {
        try {
            // forces CacheManager class initialization
            String tag = CacheManager.TAG;
            CacheHitReporter reporter = CacheHitReporter.INS;
            // The check and creation run under the UploadChecker class lock, so concurrent runs
            // build at most one checker.
            synchronized (UploadChecker.class) {
                if (UploadChecker.instance == null) {
                    UploadChecker.instance = new UploadChecker();
                }
            }
            UploadChecker checker = UploadChecker.instance;
            UploadChecker.logger.p("uploadCacheInfoAsync...");
            TaskService.INS.execute(new CacheInfoUploadTask(checker));
            reporter.report();
            reporter.upload();
        } catch (Throwable t) {
            FgbgMonitor.logger.w("onReceive leave, error, t: " + t);
        }
    }
}
