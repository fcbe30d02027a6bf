/*
 * Keeps a shared, insertion-ordered set of the paths of cache keys recorded as GIFs. A read-write
 * lock guards the set, so writers exclude each other and any readers.
 */
package app.image;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.common.biz.log.Logger;

import app.cache.CacheKey;

import java.util.LinkedHashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * GIF根据path记录
 */
@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class GifRecorder {

    public static final LinkedHashSet recordedPaths = new LinkedHashSet();
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    public static void recordGif(CacheKey key) {
        lock.writeLock().lock();

        try {
            // Null keys are ignored, and a path already in the set is neither added again nor
            // logged again.
            if (key != null && !recordedPaths.contains(key.path)) {
                recordedPaths.add(key.path);
                Logger.D("GifAssist", "recordGif path: " + key.path);
            }
        } finally {
            lock.writeLock().unlock();
        }

    }
}
