// Stand-in for the Baidu location SDK (com.baidu.location, not served): reports the device's position from Android's LocationManager.
package com.baidu.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Context context;
    private final LocationManager manager;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final LocationListener update = this::report;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unregisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * Reports the newest last known fix of the enabled providers, or else asks the best enabled
     * provider for one fix. Listeners hear on the main thread. Without the location permission
     * nothing is reported.
     */
    public void start() {
        started = true;
        try {
            Location last = null;
            for (String provider : manager.getProviders(true)) {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (last == null || fix.getTime() > last.getTime())) last = fix;
            }
            if (last != null) {
                Location fix = last;
                main.post(() -> report(fix));
            } else {
                String provider = manager.getBestProvider(new Criteria(), true);
                if (provider != null) manager.requestSingleUpdate(provider, update, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // no location permission: no fix
        }
    }

    /** The stand-in client takes no settings. */
    public void setLocOption(LocationClientOption option) {
    }

    public void stop() {
        started = false;
        manager.removeUpdates(update);
    }

    private void report(Location fix) {
        if (!started) return;
        BDLocation location = new BDLocation(context, fix.getLatitude(), fix.getLongitude(), fix.getAccuracy());
        for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
    }
}
