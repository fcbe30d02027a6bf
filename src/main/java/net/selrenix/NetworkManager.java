/*
 * Holds network state shared by the receiver and its tasks: last connected flag, type and subtype,
 * which start unset, plus whether the first connected broadcast is still pending, through a holder
 * singleton.
 */
package net.selrenix;

import android.content.Context;

/**
 * singleton: handle network changes
 */
public final class NetworkManager {
    public Context context = null;
    public NetworkChangeReceiver receiver = null;

    // network connectivity status
    public Boolean connected = null;

    public boolean firstReceive = true;

    public int lastType = -1;
    public int lastSubtype = -1;

    public static final class Holder {
        public static final NetworkManager INSTANCE = new NetworkManager();
    }
}
