/*
 * Hands a longitude and latitude pair to the one registered listener. getLocation first tries
 * cached fixes and otherwise starts a single update on the main looper, whose listener unregisters
 * itself before reporting. The singleton keeps only the latest listener, so setOnLocationListener
 * must be called before getLocation, and each call replaces any earlier listener.
 */
package com.zallalor.dsjsapp.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.zallalor.dsjsapp.VApplication;

/**
 * 定位（系统 LocationManager，结果为 WGS-84 坐标）。The caller must hold the location
 * permission before calling getLocation.
 */
public class LocationUtils {

    private onLocationListener listener;

    private LocationUtils() {
    }

    public static LocationUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void setOnLocationListener(onLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports the last known GPS fix, else the last known network fix. With neither, it asks the
     * enabled provider (GPS first) for one update; with no provider enabled nothing is reported.
     */
    @SuppressLint("MissingPermission")
    public void getLocation() {
        LocationManager manager = (LocationManager) VApplication.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            notifyLocation(location);
            return;
        }
        String provider;
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        } else if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        } else {
            return;
        }
        // Zero minimum time and distance ask for the first fix as soon as it arrives, and the
        // callback runs on the main thread.
        manager.requestLocationUpdates(provider, 0, 0, new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                // 只取一次
                manager.removeUpdates(this);
                notifyLocation(location);
            }
        }, Looper.getMainLooper());
    }

    private void notifyLocation(Location location) {
        // With no listener set, the fix is dropped. The listener in place when the fix arrives is
        // the one notified, not the one set when getLocation was called.
        if (listener != null) {
            listener.onLocationSuccess(location.getLongitude(), location.getLatitude());
        }
    }

    /**
     * Longitude comes first, then latitude, both WGS-84, matching the argument order of
     * CoordinateUtils.wgs84ToGcj02.
     */
    public interface onLocationListener {
        void onLocationSuccess(double longitude, double latitude);
    }

    private static class SingletonHolder {
        private static final LocationUtils INSTANCE = new LocationUtils();
    }
}
