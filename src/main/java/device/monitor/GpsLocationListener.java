/*
 * Tracks the latest device location by registering itself for updates from the GPS, network and
 * passive providers, but only when fine or coarse location permission is granted. The constructor
 * does all of the setup through initLocation. That step seeds lastLocation from the providers'
 * cached fixes, and onLocationChanged then replaces it with each non-null update. The three
 * enabled flags record which providers were on at setup time, and the provider and status
 * callbacks ignore later changes. Any failure during setup is logged rather than thrown, so the
 * object keeps whatever state it had reached.
 */
package device.monitor;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.beltadex.lib_common.util.LogUtil;

public final class GpsLocationListener implements LocationListener {

    /**
     * These flags are set only in initLocation; they stay false when permission is missing or when
     * setup fails before that provider is checked.
     */
    public boolean gpsEnabled;
    public boolean networkEnabled;
    public boolean passiveEnabled;
    public final Context context;
    /**
     * Null until a cached fix or an update arrives; this class never sets it back to null.
     */
    public Location lastLocation;
    public LocationManager locationManager;
    public static GpsLocationListener instance;

    public GpsLocationListener(Context ctx) {
        this.context = ctx;
        this.initLocation(ctx);
    }

    @Override
    public final void onLocationChanged(Location location) {
        // Null updates are ignored, so a stored fix is never replaced by null.
        if (location != null) {
            this.lastLocation = location;
        }
    }

    public final void initLocation(Context ctx) {
        try {
            // The manager is fetched before the permission check, so this field is set even when
            // no updates are requested.
            this.locationManager = (LocationManager) ctx.getSystemService(Context.LOCATION_SERVICE);

            // Either permission is enough. With neither, no provider is queried and all three
            // flags stay false.
            if (ctx.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ctx.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }

            // Updates are delivered on the calling thread's Looper, or on the main Looper when the
            // calling thread has none.
            Looper looper = Looper.myLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }

            // Each enabled provider with a cached fix overwrites lastLocation, so the last such one
            // in the order GPS, network, passive sets the start value. Updates arrive every 2000 ms
            // with no minimum distance.
            this.gpsEnabled = this.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (this.gpsEnabled) {
                Location known = this.locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (known != null) {
                    this.lastLocation = known;
                }
                this.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 2000L, 0.0f, this, looper);
            }

            this.networkEnabled = this.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            if (this.networkEnabled) {
                Location known = this.locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (known != null) {
                    this.lastLocation = known;
                }
                this.locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 2000L, 0.0f, this, looper);
            }

            this.passiveEnabled = this.locationManager.isProviderEnabled(LocationManager.PASSIVE_PROVIDER);
            if (this.passiveEnabled) {
                Location known = this.locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
                if (known != null) {
                    this.lastLocation = known;
                }
                this.locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 2000L, 0.0f, this, looper);
            }
        } catch (Throwable throwable) {
            LogUtil.INSTANCE.Loge(String.format("GpsLocation.init:%s", throwable.getMessage()), LogUtil.INSTANCE.getTAG());
        }
    }

    /**
     * Providers switched on or off after setup are not tracked, and the enabled flags keep their
     * setup values.
     */
    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
