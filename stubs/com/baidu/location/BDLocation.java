// Stand-in for the Baidu location SDK (com.baidu.location, not served): one position fix.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import java.io.IOException;
import java.util.List;

public class BDLocation {
    /** getLocType of a fix the location server failed to make. */
    public static final int TypeServerError = 167;
    /** getLocType of a fix that failed for want of a network. */
    public static final int TypeNetWorkException = 63;
    /** getLocType of a fix that failed because no way to locate was open. */
    public static final int TypeCriteriaException = 62;

    private final double latitude;
    private final double longitude;
    private final float radius;
    private final Context context;

    BDLocation(Context context, double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.context = context;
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

    /** The fix comes from Android's LocationManager: a GPS-type fix (61). */
    public int getLocType() {
        return 61;
    }

    /** The fix comes from Android's LocationManager, which names no place. */
    public String getLocationDescribe() {
        // So the place is the first address Android's Geocoder knows at the fix, or null.
        try {
            List<Address> found = new Geocoder(context).getFromLocation(latitude, longitude, 1);
            return found == null || found.isEmpty() ? null : found.get(0).getAddressLine(0);
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
