// Stand-in for the Baidu location SDK (not served by any registry here): only the members the app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers start() and requestLocation() with one fix built from Java system properties, read at
 * the time of the request, and delivered to every registered listener on the main thread:
 * <ul>
 *   <li>standin.location.type (default 161, a network fix; 61 = GPS, 62 = location off, anything
 *   else = failure code)</li>
 *   <li>standin.location.latitude / standin.location.longitude (default 22.817 / 108.366)</li>
 *   <li>standin.location.city (default 南宁市), standin.location.cityCode (default empty),
 *   standin.location.adCode (default 450100), standin.location.addr (default
 *   中国广西壮族自治区南宁市)</li>
 * </ul>
 * With a scan span over 1000 ms the fix repeats until stop().
 */
public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable deliver = new Runnable() {
        @Override
        public void run() {
            deliverFix();
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option == null ? new LocationClientOption() : option;
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void start() {
        started = true;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
    }

    public void requestLocation() {
        if (started) {
            handler.post(deliver);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    private void deliverFix() {
        if (!started) {
            return;
        }
        BDLocation location = fixFromSettings();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
        int span = option.getScanSpan();
        if (started && span >= 1000) {
            handler.postDelayed(deliver, span);
        }
    }

    static BDLocation fixFromSettings() {
        BDLocation location = new BDLocation();
        location.setLocType(intSetting("standin.location.type", BDLocation.TypeNetWorkLocation));
        boolean fixed = location.getLocType() == BDLocation.TypeGpsLocation
                || location.getLocType() == BDLocation.TypeNetWorkLocation;
        if (fixed) {
            location.setLatitude(doubleSetting("standin.location.latitude", 22.817));
            location.setLongitude(doubleSetting("standin.location.longitude", 108.366));
            location.setCity(System.getProperty("standin.location.city", "南宁市"));
            location.setCityCode(System.getProperty("standin.location.cityCode", ""));
            location.setAdCode(System.getProperty("standin.location.adCode", "450100"));
            location.setAddrStr(System.getProperty("standin.location.addr", "中国广西壮族自治区南宁市"));
        } else {
            location.setLatitude(0.0);
            location.setLongitude(0.0);
        }
        return location;
    }

    private static int intSetting(String key, int def) {
        try {
            return Integer.parseInt(System.getProperty(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double doubleSetting(String key, double def) {
        try {
            return Double.parseDouble(System.getProperty(key, String.valueOf(def)).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
