/*
 * Runnable run on TaskExecutor for each connected network change after the first; it keeps the
 * shared manager and reads its firstReceive flag.
 */
package net.selrenix;

import android.content.Context;

/**
 * task: handle network changes
 */
public final class NetworkChangeTask implements Runnable {
    public final NetworkManager manager;

    public NetworkChangeTask(final NetworkManager manager, final Context context) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        final boolean firstBroadcast = manager.firstReceive;
    }
}
