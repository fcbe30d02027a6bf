/*
 * Decides whether a cache statistics upload is due by comparing the current time with
 * last_upload_time in the CacheStatistics preference file.
 */
package cache.stats;

import android.content.SharedPreferences;

import app.config3.ComConf;
import app.config3.ConfigManager;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class UploadChecker {
    // Singleton instance
    public static UploadChecker instance;

    public static final Logger logger = Logger.getLogger("CacheStatistics");
    public boolean uploadPending = false;

    /**
     * Opened when the object is built, so the application context must already be available at
     * that point.
     */
    public final SharedPreferences preferences = AppUtils.getApplicationContext()
            .getSharedPreferences("CacheStatistics", 0);

    public final boolean isUploadDue() {
        try {
            // The absolute difference makes a clock set backwards count like elapsed time; with no
            // stored time, the default of 0 makes the gap the full current epoch time, so the
            // first check is due.
            long diff = Math.abs(System.currentTimeMillis() - preferences.getLong("last_upload_time", 0L));
            boolean result;
            ComConf comConf = ConfigManager.getInstance().getComConf();
            // Both branches use a one-day interval
            long interval;
            if (comConf != null && comConf.cacheConf != null) {
                interval = 86400000;
            } else {
                interval = 86400000L;
            }
            result = diff > interval;
            return result;
        } catch (Exception e) {
            // Any failure, including one while reading config, yields not due instead of throwing.
            return false;
        }
    }
}
