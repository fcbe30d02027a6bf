/*
 * Lazily gets the platform WebView CookieManager with double-checked locking. If that throws, it
 * logs, sends a rate-limited perf report, and returns the CacheStore instance instead.
 */
package net.garvevia;

import android.webkit.CookieManager;

import netlog.HttpLogger;

import errorlog.ExceptionLogger;

import perfreport.PerfReporter;

import java.util.concurrent.TimeUnit;

import http.CacheStore;

import perflog.Transport;

import util.NetworkUtils;

public final class CookieManagerProvider {
    public static CookieManager cookieManager = null;

    public static CookieManager getCookieManager() {
        if (cookieManager != null) {
            return cookieManager;
        }
        synchronized (CookieManagerProvider.class) {
            if (cookieManager != null) {
                return cookieManager;
            }
            try {
                cookieManager = CookieManager.getInstance();
            } catch (Throwable th) {
                HttpLogger.error("ANetDefaultCookieManager", "getCookieManager fail. will use EmptyAndroidCookieManager. exception msg: " + th.toString());
                logCookieError(th);
                // This fallback is not stored in cookieManager, so the next call tries
                // CookieManager.getInstance again.
                return CacheStore.getInstance();
            }
        }
        return cookieManager;
    }

    /**
     * Holds the time of the last report in milliseconds. Starting at 0 means the first error is
     * always reported, since now minus 0 exceeds three minutes.
     */
    public static long lastErrorLogTime = 0;

    public static void logCookieError(Throwable e) {
        try {
            long now = System.currentTimeMillis();
            // At most one report every three minutes
            if (now - lastErrorLogTime < TimeUnit.MINUTES.toMillis(3)) {
                return;
            }
            lastErrorLogTime = now;
            Transport transport = new Transport();
            transport.bizType = "MISC";
            transport.subType = "WebView_error";
            // The root cause is reported rather than the wrapper that getInstance threw.
            Throwable cause = NetworkUtils.getRootCause(e);
            transport.extParams.put("cause", cause.toString());
            PerfReporter.commit(transport);
            HttpLogger.info("ANetDefaultCookieManager", "perfLog:" + transport.toString());
        } catch (Throwable th) {
            // Any failure while reporting is swallowed, so getCookieManager still returns its
            // fallback.
            ExceptionLogger.log(th, new StringBuilder("tryPerfLog ex= "), "ANetDefaultCookieManager");
        }
    }
}
