/*
 * Lazy singleton with double-checked locking; building it sets the static executor to a new
 * RequestTask(1).
 */
package net.garvevia;

import task.RequestTask;

public final class SchedulerHolder {
    public static SchedulerHolder instance;
    public static RequestTask executor;

    public SchedulerHolder() {
        // executor is static but assigned here, so it stays null until getInstance first creates
        // the holder.
        executor = new RequestTask(1);
    }

    public static SchedulerHolder getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (SchedulerHolder.class) {
            if (instance != null) {
                return instance;
            }
            instance = new SchedulerHolder();
            return instance;
        }
    }
}
