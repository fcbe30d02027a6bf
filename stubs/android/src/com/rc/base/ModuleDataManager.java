// Stand-in for the risk-control SDK "com.rc" (its missing classes; not served by any registry here): only the members the app calls.
package com.rc.base;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps the modules' latest reports (1 = information, 2 = detection, 3 = behaviour, as JSON text)
 * and the handler thread the modules post to.
 */
public class ModuleDataManager {
    private final BaseBean baseBean;
    private final Map<Integer, Object> moduleDataCache = new ConcurrentHashMap<>();
    private HandlerThread thread;
    private Handler handler;

    public ModuleDataManager(BaseBean baseBean) {
        this.baseBean = baseBean;
    }

    public synchronized void start() {
        if (thread == null) {
            thread = new HandlerThread("rc-module-data");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public synchronized Handler getHandler() {
        return handler;
    }

    public Map<Integer, Object> getModuleDataCache() {
        return moduleDataCache;
    }
}
