// Stand-in for the Baidu location SDK (com.baidu.location, not served): one position fix.
package com.baidu.location;

public class BDLocation {
    /** getLocType of a fix the location server failed to make. */
    public static final int TypeServerError = 167;

    private final double latitude;
    private final double longitude;
    private final float radius;

    BDLocation(double latitude, double longitude, float radius) {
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

    /** The fix comes from Android's LocationManager: a GPS-type fix (61). */
    public int getLocType() {
        return 61;
    }

    /** The fix comes from Android's LocationManager, which names no place. */
    public String getLocationDescribe() {
        return null;
    }
}
