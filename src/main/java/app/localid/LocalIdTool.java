/*
 * Maps file paths to local ids and back; a generated id is "apml" plus the MD5 of the path. Two
 * in-memory structures serve lookups: an unbounded HashMap from id to path, and a 1000-entry LRU
 * cache from path to id. A LocalIdStore, built over the same HashMap, is consulted on misses only
 * in the tiny process. Encoding tries the cache, then the store, then generates an id; decoding
 * tries the HashMap, then the store.
 */
package app.localid;

import android.text.TextUtils;

import androidx.collection.LruCache;

import app.util.MiscHelper;

import com.alipay.mobile.framework.MpaasClassInfo;
import com.alipay.xmedia.apmutils.utils.VideoFileManager;
import com.alipay.xmedia.common.basicmodule.configloader.loader.ConfigLoader;
import com.alipay.xmedia.common.biz.log.Logger;
import com.alipay.xmedia.common.biz.utils.AppUtils;
import com.alipay.xmedia.common.biz.utils.MD5Utils;
import com.alipay.xmedia.serviceapi.local.APMLocalId;

import java.util.HashMap;

import localidconfig.LocalIdConfig;

import localidstore.LocalIdStore;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class LocalIdTool implements APMLocalId {
    private static final String TAG = "LocalIdTool";
    private static final String PREFIX = "apml";
    public static LocalIdTool instance;
    public final LruCache<String, String> pathToIdCache;
    /**
     * Keyed by local id; unlike pathToIdCache it has no size bound, and clean empties it.
     */
    public final HashMap localIdToPath;
    public final LocalIdStore idStore;

    /**
     * 缓存key 大小，key为文件路径，value为localId
     */
    private static final int CACHE_SIZE = 1000;

    public LocalIdTool() {

        long time = System.currentTimeMillis();
        localIdToPath = new HashMap<>();
        pathToIdCache = new LruCache<>(CACHE_SIZE);
        idStore = new LocalIdStore(localIdToPath);

        // syncPathCache and queryInTiny, read below through LocalIdConfig.getInstance(), come from
        // this registered config.
        ConfigLoader.getIns().registerConfig(LocalIdConfig.class);

        long time1 = System.currentTimeMillis();
        Logger.D(TAG, "LocalIdTool init time=" + (time1 - time));

    }

    /**
     * 开关打开时把path到localId的关联同步进缓存
     */
    public void syncPathLocalId(String path, String localId) {
        // Acts only when syncPathCache equals 1 and both strings are non-empty; an identical
        // existing mapping is left alone, so the put and log happen only on change.
        if ((LocalIdConfig.getInstance().syncPathCache == 1) &&
                !TextUtils.isEmpty(path) && !TextUtils.isEmpty(localId)) {
            LruCache<String, String> encodeCache = pathToIdCache;
            if (encodeCache != null) {
                String oldLocalId = encodeCache.get(path);
                if (!localId.equals(oldLocalId)) {
                    Logger.D(TAG, ">>>syncPathLocalId>path=" + path + ",localId=" + localId);
                    encodeCache.put(path, localId);
                }
            } else {
                Logger.D(TAG, " syncPathLocalId encodeCache = null");
            }
        } else {
            Logger.D(TAG, "syncPathLocalId path=" + path + " localid=" + localId + " empty");
        }
    }

    @Override
    public void clean() {
        // Only the two in-memory maps are emptied here; no idStore method is called.
        try {
            if (localIdToPath != null) {
                localIdToPath.clear();
            }
            LruCache<String, String> cache = pathToIdCache;
            if (cache != null) {
                // evictAll() empties the cache and keeps its CACHE_SIZE bound.
                cache.evictAll();
            }
        } catch (Exception e) {
            Logger.D(TAG, MiscHelper.appendException(e, new StringBuilder("clean exp= ")));
        }
    }

    @Override
    public String decodeToPath(String localId) {
        // Null returns null; a string without the "apml" prefix comes back unchanged with fromType
        // 1.
        if (localId == null) {
            return null;
        }
        String localPath = localId;
        int fromType = 1;
        Logger.D(TAG, "decodeToPath>localId = " + localId);
        // fromType records the source: 1 for a memory hit, a non-id input or a store miss; 3 for a
        // store hit; 2 when the store is skipped. When nothing is found the id itself is returned;
        // e.g. an unknown "apmlabc" outside the tiny process returns "apmlabc" with fromType 2.
        if (isLocalIdRes(localId)) {
            //先查内存；没有命中再查store
            String cachedPath = (String) localIdToPath.get(localId);
            if (cachedPath != null) {
                // A memory hit is written back to the store and mirrored into the path cache.
                idStore.insertRecord(localId, cachedPath);
                syncPathLocalId(cachedPath, localId);
                localPath = cachedPath;
            } else {
                if (AppUtils.isInTinyProcess()
                        && (LocalIdConfig.getInstance().queryInTiny == 1)) {//开关控制，非tiny进程不多处理
                    String tmpRealPath = idStore.queryPath(localId);
                    if (!TextUtils.isEmpty(tmpRealPath)) {
                        localIdToPath.put(localId, tmpRealPath);
                        localPath = tmpRealPath;
                        fromType = 3;
                        //更新缓存
                        syncPathLocalId(tmpRealPath, localId);
                    }
                } else {
                    fromType = 2;
                }
            }
        }

        Logger.D(TAG, "decodeToPath>path = " + localPath + "  fromType = " + fromType);
        return localPath;
    }

    @Override
    public String encodeToLocalId(String path) {
        if (path == null) {
            return null;
        }
        Logger.D(TAG, ">encodeToLocalId path:" + path);
        String returnId = path;
        // Empty strings and strings already carrying the prefix are returned as given, so encoding
        // an id changes nothing.
        if (!TextUtils.isEmpty(path) && !path.startsWith(PREFIX)) {
            boolean isLocal = true;
            //先从pathToIdCache中查找
            String localId = pathToIdCache.get(path);
            // The store is queried only in the tiny process; elsewhere a cache miss goes straight
            // to generation.
            if (localId == null) {
                LocalIdConfig.getInstance();
                //非tiny进程不查询store
                if (AppUtils.isInTinyProcess()) {
                    long time = System.currentTimeMillis();
                    localId = idStore.queryLocalId(path);
                    if (!TextUtils.isEmpty(localId)) {
                        localIdToPath.put(localId, path);
                        //更新缓存
                        pathToIdCache.put(path, localId);
                    }
                    Logger.D(TAG, " queryLocalId >(local==null)?" + (localId == null) + ", costtime=" + (System.currentTimeMillis() - time));
                }
            }
            //仍未查到；根据path生成id
            if (localId == null) {
                // The same path always yields the same id, so regenerating after eviction or clean
                // gives an identical result.
                localId = PREFIX + MD5Utils.getMD5String(path);
                localIdToPath.put(localId, path);
                pathToIdCache.put(path, localId);
                isLocal = false;
            }
            Logger.D(TAG, "encodeToLocalId>localId = " + localId + " fromCache=" + isLocal);
            // The pair is inserted into the store whether the id came from the cache, the store or
            // generation.
            idStore.insertRecord(localId, path);
            returnId = localId;
        }
        return returnId;
    }

    @Override
    public boolean isLocalIdRes(String resString) {
        // Recognition is by prefix alone: any non-empty string starting with "apml" counts,
        // whether or not it was ever encoded.
        return !TextUtils.isEmpty(resString) && resString.startsWith(PREFIX);
    }

    @Override
    public void saveIdWithPath(String path, String localId) {
        // A blank or unprefixed id throws IllegalArgumentException before any state changes. A
        // blank path is replaced by one VideoFileManager generates from the id, and the pair then
        // goes to both maps and the store.
        if (TextUtils.isEmpty(localId) || !localId.startsWith(PREFIX)) {
            throw new IllegalArgumentException("localId is error");
        }
        boolean isEmptyPath = TextUtils.isEmpty(path);
        if (isEmptyPath) {
            //localId创建时若path为空；则生成视频路径
            path = VideoFileManager.getInstance().generateVideoPath(localId);
        }
        Logger.D(TAG, "saveIdWithPath localId=" + localId + ", path=" + path + " isEmptyPath=" + isEmptyPath);

        pathToIdCache.put(path, localId);
        localIdToPath.put(localId, path);
        idStore.insertRecord(localId, path);
    }

}
