// Stand-in for the Baidu location SDK (not served by any registry here): only the members the app calls.
package com.baidu.location;

/** Receives the fixes of a {@link LocationClient} it is registered with (on the main thread). */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
