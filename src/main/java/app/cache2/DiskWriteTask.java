/*
 * Persists one cache value to disk through the shared DiskWriter. Afterwards it always removes its
 * pendingKey from the owning TaskCache's pendingTasks, whether the write succeeded or threw.
 */
package app.cache2;

import com.alipay.mobile.framework.MpaasClassInfo;

import app.cachedata.CacheKey;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class DiskWriteTask implements Runnable {
    public final TaskCache owner;

    public final CacheKey key;
    public final byte[] value;
    public final String keyName;
    public final long time;
    public final String tag;
    public final String pendingKey;

    public DiskWriteTask(TaskCache owner, CacheKey key, byte[] value, String keyName, long time,
            String tag, String pendingKey) {
        this.owner = owner;
        this.key = key;
        this.value = value;
        this.keyName = keyName;
        this.time = time;
        this.tag = tag;
        this.pendingKey = pendingKey;
    }

    @Override
    public final void run() {
        try {
            CacheManager.getDiskWriter().write(time, key, keyName, tag, value);
        } catch (Exception e) {
            // The exception is logged and swallowed, so whatever runs this task never sees the
            // failure.
            TaskCache.logger.e(e, "Key: %s, value: %s, save error", key, value);
        } finally {
            // Because this is in finally, a failed write still clears the pending mark. Without
            // it, the key would stay listed as pending forever.
            owner.pendingTasks.remove(pendingKey);
        }
    }

}
