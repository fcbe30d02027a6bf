/*
 * A single store for image upload state in the process, keyed by string. It holds three concurrent
 * maps, for callback maps, query maps and paths, so tasks on different threads can share them.
 * getInstance builds the instance lazily and calls AppContext.init with the first Context it is
 * given.
 */
package app.imageupload;

import android.content.Context;
import android.text.TextUtils;

import com.alipay.android.phone.mobilecommon.multimedia.graphics.APImageUploadCallback;
import com.alipay.mobile.framework.MpaasClassInfo;

import appcontext.AppContext;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

@MpaasClassInfo(ExportJarName = "unknown", Level = "product", Product = ":android-phone-mobilecommon-multimediabiz")
public final class ImageUploadCache {
    /**
     * getInstance reads this outside the lock, then checks it again inside the synchronized block
     * so that two threads cannot both build an instance.
     */
    public static ImageUploadCache instance;
    public final ConcurrentHashMap<String, Map> callbacks = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Map> queries = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, String> paths = new ConcurrentHashMap<>();

    public ImageUploadCache(Context context) {
        AppContext.init(context);
    }

    public static ImageUploadCache getInstance(Context context) {
        ImageUploadCache imageUploadCache = instance;
        if (imageUploadCache == null) {
            synchronized (ImageUploadCache.class) {
                imageUploadCache = instance;
                if (imageUploadCache == null) {
                    imageUploadCache = new ImageUploadCache(context);
                    instance = imageUploadCache;
                }
            }
        }
        return imageUploadCache;
    }

    public final Map<APImageUploadCallback, Object> getCallbacks(String key) {
        // A null or empty key returns null without touching the map, because ConcurrentHashMap.get
        // throws on a null key; an unknown key also gives null.
        if (!TextUtils.isEmpty(key)) {
            return this.callbacks.get(key);
        }
        return null;
    }
}
