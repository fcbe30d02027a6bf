/*
 * Handles connectivity broadcasts by moving the work to TaskExecutor, comparing the active network
 * with the state stored on the shared NetworkManager, and acting only when the change leads to a
 * connected network. Then it notifies the current transport. It also schedules DelayedRefreshTask
 * for the first such change, or runs NetworkChangeTask for each later one.
 */
package net.selrenix;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import common.HttpUrlRequest;
import common.TaskExecutor;
import logging.HttpLogger;
import support.ExceptionLogger;
import text.StringBuilders;

import java.util.concurrent.TimeUnit;

/**
 * broadcast receiver: handle network changes
 */
public final class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Shared state: connected, lastType, lastSubtype and firstReceive are read and written from
     * the TaskExecutor thread.
     */
    public final NetworkManager manager;

    public NetworkChangeReceiver(NetworkManager manager) {
        this.manager = manager;
    }

    // calls back in main thread
    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // A null intent, or any action other than CONNECTIVITY_ACTION, is ignored.
        if (null == intent)
            return;
        final String action = intent.getAction();
        if (!TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION))
            return;
        HttpLogger.debug("HTTP_DNS_NetManager", "onReceive at: " +
                NetworkChangeReceiver.class.getName() + ", Intent: " + intent);
        try {
            // The catch covers only failures to hand the work to the executor, not exceptions
            // thrown inside run.
            TaskExecutor.execute(new Runnable() {
                @Override
                public final void run() {
                    NetworkInfo info = HttpUrlRequest.getActiveNetworkInfo(context);
                    // 0: no connection, 1: connected after a change, 2: unchanged
                    int connectionState;
                    if (null == info) {
                        HttpLogger.debug("HTTP_DNS_NetManager", "currently no network available!");
                        // lastType and lastSubtype are kept, so the next connected broadcast
                        // differs in the connected flag and counts as a change.
                        manager.connected = Boolean.FALSE;
                        connectionState = 0;
                    } else {
                        boolean available = info.isAvailable();
                        boolean isConnected = info.isConnected();
                        int type = info.getType();
                        int subtype = info.getSubtype();
                        Boolean lastConnected;
                        boolean changed;
                        // Before any type, subtype and connected flag have been recorded, every
                        // broadcast counts as a change.
                        if (manager.lastType != -1 && manager.lastSubtype != -1
                                && (lastConnected = manager.connected) != null) {
                            // The same connected flag, type and subtype mark a repeated broadcast:
                            // state 2, and nothing else happens.
                            if (lastConnected.booleanValue() == isConnected && manager.lastType == type
                                    && manager.lastSubtype == subtype) {
                                HttpLogger.debug("HTTP_DNS_NetManager", " Old contivity broadcast\uff01");
                                changed = false;
                            } else {
                                changed = true;
                            }
                        } else {
                            HttpLogger.debug("HTTP_DNS_NetManager", " New contivity broadcast\uff01");
                            changed = true;
                        }
                        if (!changed) {
                            connectionState = 2;
                        } else {
                            // Stored state is updated only on a change, so it always holds the
                            // last network that differed.
                            manager.connected = isConnected;
                            manager.lastType = type;
                            manager.lastSubtype = subtype;
                            HttpLogger.debug("HTTP_DNS_NetManager",
                                    StringBuilders.of(" type=[", type, "] subType=[", subtype, "]  available=[")
                                    .append(available).append("] connected=[").append(isConnected)
                                    .append("] detailedState=[").append(info.getDetailedState()).append("]").toString());
                            HttpLogger.debug("HTTP_DNS_NetManager",
                                    " activeNetworkInfo hashcode=" + info.hashCode() + "  activeNetworkInfo = ["
                                    + info.toString() + "]\n");
                            if (manager.connected) {
                                connectionState = 1;
                            } else {
                                connectionState = 0;
                            }
                        }
                    }

                    // Only state 1, a change that ends connected, triggers any action; a change to
                    // disconnected gives state 0 and is only logged.
                    if (connectionState == 1) {
                        Transport.Singleton.instance.current().onNetworkChanged();
                        HttpLogger.info("HTTP_DNS_NetManager",
                                "NetworkManager#onReceive network changes");

                        // just consume the first broadcast receive
                        if (manager.firstReceive) {
                            HttpLogger.info("HTTP_DNS_NetManager",
                                    "NetworkManager#onReceive first receive,ignore");
                            // The flag is cleared before scheduling, so only the first connected
                            // change gets the 10-second delayed task. For example, startup on
                            // Wi-Fi schedules DelayedRefreshTask, and a later switch to mobile
                            // runs NetworkChangeTask at once.
                            manager.firstReceive = false;
                            TaskExecutor.schedule(new DelayedRefreshTask(manager, context),
                                    10L, TimeUnit.SECONDS);
                        }
                        else {
                            TaskExecutor.execute(new NetworkChangeTask(manager, context));
                        }
                    }
                }
            });
        } catch (Throwable throwable) {
            ExceptionLogger.log(throwable, new StringBuilder("setNetworkContext exception= "),
                    "HTTP_DNS_NetManager");
        }
    }
}
