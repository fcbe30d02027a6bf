/*
 * Rewrites cached client A/B tag values after a configuration change, holding the TaskCache class
 * lock for the whole pass. Each tag key is looked up in the Config singleton's values to get a
 * bucket id. That bucket's switch then decides whether the value's first character moves down or
 * up by one, written back through Map.Entry.setValue.
 */
package app.config2;

import android.text.TextUtils;

import java.util.Map;

import common.SwitchHelper;
import common.TaskCache;
import log.HttpLogger;

public final class AbTagGenerator implements Runnable {

    public final Config configManager;

    public AbTagGenerator(Config configManager) {
        this.configManager = configManager;
    }

    @Override
    public final void run() {
        HttpLogger.info("TransportConfigureManager", "config change,generate new clientABTagValues");
        synchronized (TaskCache.class) {
            try {
                Map<String, String> tagValues = TaskCache.getTagValues();
                if (!tagValues.isEmpty()) {
                    for (Map.Entry<String, String> entry : tagValues.entrySet()) {
                        String key = entry.getKey();
                        String value = entry.getValue();
                        String bucketId = Config.getInstance().configValues.get(key);
                        // A missing or empty bucket id becomes the empty string, which the next
                        // check skips, so keys without a bucket stay unchanged.
                        if (TextUtils.isEmpty(bucketId)) {
                            bucketId = "";
                        }
                        if (!TextUtils.isEmpty(bucketId)) {
                            // 0 和 64 按 32 处理
                            if (TextUtils.equals("0", bucketId) || TextUtils.equals("64", bucketId)) {
                                bucketId = "32";
                            }
                            // Switch on: a value TaskCache.isFixedValue accepts is kept, and any
                            // other has its first character moved down one, e.g. "b" to "a".
                            if (SwitchHelper.isSwitchOn(com.google.gson.internal.j_2.h(), bucketId, false)) {
                                if (TaskCache.isFixedValue(value)) {
                                    continue;
                                }
                                entry.setValue(String.valueOf((char) (value.charAt(0) - 1)));
                                continue;
                            }
                            // Switch off: only a value isFixedValue accepts is changed, with its
                            // first character moved up one.
                            if (!TaskCache.isFixedValue(value)) {
                                continue;
                            }
                            entry.setValue(String.valueOf((char) (value.charAt(0) + 1)));
                        }
                    }
                }
            } catch (Throwable e) {
                // An empty tag value makes charAt throw; the throwable is only logged, and the
                // rest of the pass is skipped.
                HttpLogger.error("ABTestHelper", "generateClientABTagValues exception", e);
            }
        }
    }
}
