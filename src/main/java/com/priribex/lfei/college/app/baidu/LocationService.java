package com.priribex.lfei.college.app.baidu;

import android.content.Context;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one location client, held by CustomerApplication. Screens register a listener in
 * onStart, start it once the location permission is granted, and unregister and stop it in onStop.
 */
public class LocationService {
    private final LocationClient client;
    private LocationClientOption defaultOption;
    private LocationClientOption option;

    public LocationService(Context context) {
        client = new LocationClient(context.getApplicationContext());
    }

    public void registerListener(BDLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public void unregisterListener(BDLocationListener listener) {
        client.unregisterLocationListener(listener);
    }

    public void setLocationOption(LocationClientOption option) {
        this.option = option;
        client.setLocOption(getLocationOption());
    }

    public LocationClientOption getDefaultLocationClientOption() {
        if (defaultOption == null) defaultOption = new LocationClientOption();
        return defaultOption;
    }

    /** The option last set, or the default one before any is set. */
    public LocationClientOption getLocationOption() {
        return option != null ? option : getDefaultLocationClientOption();
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
