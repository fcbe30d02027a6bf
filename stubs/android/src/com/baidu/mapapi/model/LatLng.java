// Stand-in for the Baidu map SDK (not served by any registry here): only the members the app calls.
package com.baidu.mapapi.model;

/** A latitude/longitude pair in degrees. */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
