/*
 * The singleton loads its raw map once, on the first getInstance call. getPelveRo checks attrCache
 * first and then decodes the Base64 entry from rawAttrs, logging any error and returning null.
 * storePelveRo does its decoding on a background executor, stamps the current time, and gives a
 * missing maxAge the value 7.
 */
package net.pelvero;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import androidx.compose.ui.platform.e2_2;

import cipher.Ciphers;

import netlog.HttpLogger;

import errorlog.ExceptionLogger;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Map;

import rpcmodel.PelveRoModel;

import util.AsyncExecutor;
import util.ContextHolder;

/**
 * Holds attributes as Base64 strings in rawAttrs, loaded once from the "net_pelveRo" preferences;
 * attrCache holds decoded entries.
 */
public final class PelveRoManager {
    public static PelveRoManager instance;
    public final ConcurrentHashMap rawAttrs;
    public final ConcurrentHashMap attrCache;

    public PelveRoManager() {
        Map map;
        this.rawAttrs = new ConcurrentHashMap(4);
        this.attrCache = new ConcurrentHashMap(4);
        try {
            if (!Ciphers.isEnabled()) {
                // With Ciphers disabled nothing is loaded, and storePelveRo also returns early, so
                // the maps stay empty.
                map = Collections.EMPTY_MAP;
            } else {
                Context context = ContextHolder.getContext();
                if (context != null) {
                    map = context.getSharedPreferences("net_pelveRo", 0).getAll();
                } else {
                    // Without a context the maps stay empty, and loading is not retried because
                    // the singleton is built only once.
                    map = null;
                }
            }
        } catch (Throwable th) {
            ExceptionLogger.log(th, new StringBuilder("getAllPelveRoFromFile ex= "), "PelveRoManager");
            map = null;
        }
        // An empty or missing preference map leaves both maps empty.
        if (map != null && map.size() > 0) {
            this.rawAttrs.clear();
            this.rawAttrs.putAll(map);
            this.attrCache.clear();
            // At 500 or more entries, a perf task reports the count asynchronously.
            if (this.rawAttrs.size() >= 500) {
                AsyncExecutor.execute(new PelveRoPerfTask(this));
            }
        }
    }

    public static PelveRoManager getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (PelveRoManager.class) {
            // The second check under the lock makes concurrent first callers share one instance.
            if (instance == null) {
                instance = new PelveRoManager();
            }
        }
        return instance;
    }

    public final RpcAttribute getPelveRo(String key) {
        try {
            RpcAttribute cached = (RpcAttribute) this.attrCache.get(key);
            if (cached != null) {
                return cached;
            }
            String encoded = (String) this.rawAttrs.get(key);
            // An absent or empty entry yields null, just like a decode failure.
            if (TextUtils.isEmpty(encoded)) {
                return null;
            }
            // Base64 flag 0 is the default alphabet; malformed input throws
            // IllegalArgumentException, which the catch below turns into null.
            PelveRoModel attrData = (PelveRoModel) e2_2.d(Base64.decode(encoded, 0));
            return new RpcAttribute();
        } catch (Throwable th) {
            ExceptionLogger.log(th, new StringBuilder("getPelveRo ex= "), "PelveRoManager");
            return null;
        }
    }

    public final void storePelveRo(final String key, final String encoded) {
        if (!Ciphers.isEnabled()) {
            return;
        }
        if (TextUtils.isEmpty(encoded)) {
            return;
        }
        // Decoding and logging run on AsyncExecutor, so the caller returns at once; exceptions
        // thrown inside run are not caught here.
        AsyncExecutor.execute(new Runnable() {
            @Override
            public final void run() {
                PelveRoModel attrData = (PelveRoModel) e2_2.d(Base64.decode(encoded, 0));
                attrData.timestamp = System.currentTimeMillis();
                if (attrData.maxAge == null) {
                    attrData.maxAge = 7;
                }
                HttpLogger.info("PelveRoManager", "storePelveRo,key= " + key + ", value= " + attrData.toString());
                new RpcAttribute();
            }
        });
    }
}
