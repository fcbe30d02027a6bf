package env.detect;

import android.content.Context;

import app.detection.InjectDetectThread;

import core.BaseDetector;

public final class HookEventMonitor extends BaseDetector {
    public InjectDetectThread monitor;
    public long startTime = 0l;

    public static HookEventMonitor instance;

    /**
     * Lazily created under the class lock; the constructor starts the monitor thread, so only one
     * thread is started through this accessor.
     */
    public static HookEventMonitor getHookEventMonitor(Context context) {
        synchronized(HookEventMonitor.class) {
            if(instance == null) {
                instance = new HookEventMonitor(context);
            }
        }
        return instance;
    }

    public HookEventMonitor(Context context) {
        super(context);
        monitor = new InjectDetectThread(context);
        monitor.start();
    }

    /**
     * After a positive inject result this returns true for 5000 ms from the first positive call.
     * The first call after that returns false and clears both the timer and the result.
     */
    public final boolean isWithinWindow() {
        synchronized (this) {
            if(monitor.injectResult.get() > 0) {
                if(startTime == 0) startTime = System.currentTimeMillis();
                // Example: first positive at t=0 gives true up to t=5000, then false at t=5001.
                boolean withinDuration = System.currentTimeMillis() - startTime > 5000L;

                if(withinDuration) {
                    startTime = 0;
                }
                if(withinDuration) {
                    monitor.injectResult.set(0);
                    return false;
                }
                return true;
            }
            return false;
        }
    }
}
