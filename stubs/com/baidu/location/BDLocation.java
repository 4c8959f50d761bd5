// Stand-in for the Baidu location SDK (com.baidu.location, not served): one position fix.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

public class BDLocation {
    private final Context context;
    private final double latitude;
    private final double longitude;
    private final float radius;

    BDLocation(Context context, double latitude, double longitude, float radius) {
        this.context = context;
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy in metres. */
    public float getRadius() {
        return radius;
    }

    /** The first address Android's Geocoder knows at the fix, or null. */
    public String getLocationDescribe() {
        try {
            List<Address> found = new Geocoder(context).getFromLocation(latitude, longitude, 1);
            return found == null || found.isEmpty() ? null : found.get(0).getAddressLine(0);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
