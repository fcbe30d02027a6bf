/*
 * Runnable that the network-change receiver schedules ten seconds after the first broadcast
 * reporting a newly connected network.
 */
package net.selrenix;

import android.content.Context;

public final class DelayedRefreshTask implements Runnable {
    public DelayedRefreshTask(final NetworkManager manager, final Context context) {
    }
    @Override
    public final void run() {
    }
}
