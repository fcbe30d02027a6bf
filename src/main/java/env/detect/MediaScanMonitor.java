/*
 * Watches for screenshots through three sources at once and exposes one shared instance that
 * reports whether a detection is recent. The constructor registers a content observer on the
 * external images URI and starts a ScreenshotObserver and a ScreenshotWatcher, each of which keeps
 * its own atomic counter. isBusy reads those three counters under the instance lock, and it zeroes
 * them and its own timestamp once a detection has been pending too long.
 */
package env.detect;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.MediaStore;

import app.detection.ScreenshotObserver;
import app.detection.ScreenshotContentObserver;
import app.detection.ScreenshotWatcher;

import env.core.BaseDetector;

public final class MediaScanMonitor extends BaseDetector {
    public static MediaScanMonitor instance;
    public ContentResolver resolver = null;
    public ScreenshotContentObserver observer = null;
    public ScreenshotObserver proxyWatcher;
    public ScreenshotWatcher thumbnailScanner;
    public long lastCheckTime = 0L;

    public MediaScanMonitor(Context context) {
        super(context);
        resolver = context.getContentResolver();
        observer = new ScreenshotContentObserver(resolver);
        // Passing true also reports changes to URIs below the images URI.
        resolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                observer);
        proxyWatcher = new ScreenshotObserver(context);
        proxyWatcher.startWatching();
        thumbnailScanner = new ScreenshotWatcher(context);
        thumbnailScanner.start();
    }

    /**
     * The instance is created under the class lock, so the observers are registered at most once;
     * the context of the first call is the only one used.
     */
    public static MediaScanMonitor getInstance(Context context) {
        synchronized (MediaScanMonitor.class) {
            if (instance == null) {
                instance = new MediaScanMonitor(context);
            }
        }
        return instance;
    }

    // True while a detection is pending; all counters are cleared once it is older than 5 seconds.
    public final boolean isBusy(){
        synchronized (this) {
            if (proxyWatcher.screenshotDetected.get() > 0 || thumbnailScanner.screenshotPending.get() > 0  || observer.screenshotDetected.get() > 0) {
                // The first call that sees a counter above zero stamps the time; later calls
                // measure from that stamp.
                if (lastCheckTime == 0) {
                    lastCheckTime = System.currentTimeMillis();
                }
                // Example: with the stamp at 10,000 ms, a call at 14,000 returns true, while one
                // at 15,001 clears the counters and returns false.
                boolean expire = (System.currentTimeMillis() - lastCheckTime) > 5000L;
                if (expire) {
                    lastCheckTime = 0;
                }
                if (expire){
                    proxyWatcher.screenshotDetected.set(0);
                    thumbnailScanner.screenshotPending.set(0);
                    observer.screenshotDetected.set(0);
                    return false;
                }
                return true;
            } else {
                return false;
            }
        }
    }
}
