/*
 * Selects from disk-cache records the first whose extra text, parsed with the target key's salt,
 * yields a key equal to the target's key or its alternate key. It returns null when no record
 * matches, including for an empty list.
 */
package app.cache2;

import android.text.TextUtils;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.cache.api.disk.DiskCache;
import com.alipay.xmedia.cache.api.disk.model.FileCacheModel;
import key.CacheKey;

import java.util.List;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class TargetKeyFilter implements DiskCache.QueryFilter {
    public final CacheKey targetKey;

    public TargetKeyFilter(CacheKey cacheKey) {
        this.targetKey = cacheKey;
    }

    @Override
    public final FileCacheModel parse(List<FileCacheModel> list) {
        CacheKey cacheKey;
        for (FileCacheModel next : list) {
            // Records with empty extra text get no parsed key and are never matched.
            if (TextUtils.isEmpty(next.extra)) {
                cacheKey = null;
            } else {
                cacheKey = CacheKey.parse(next.extra, this.targetKey.keySalt);
            }
            CacheKey cacheKey2 = this.targetKey;
            // Order matters: the first matching record in list order wins, even if later ones also
            // match.
            if (cacheKey != null && (cacheKey.getKey().equals(cacheKey2.getKey()) || cacheKey.getKey().equals(cacheKey2.getAltKey()))) {
                return next;
            }
        }
        return null;
    }
}
