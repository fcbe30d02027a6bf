// Stand-in for the Baidu map SDK (not served by any registry here): only the members the app calls.
package com.baidu.mapapi.map;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}
