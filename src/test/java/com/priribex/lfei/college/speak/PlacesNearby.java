/*
 * Replaces Geocoder for the tests that name it in their @Config shadows, so a reverse lookup by
 * point comes from two fixed places whatever the point is.
 */
package com.priribex.lfei.college.speak;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The phone's geocoder in these tests: two places on the Wuhan University campus, near any point. */
@Implements(Geocoder.class)
public class PlacesNearby {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> out = new ArrayList<>();
        out.add(place("珞珈山", "湖北省武汉市洪山区珞珈山路16号", 30.5370, 114.3650));
        out.add(place("樱花城堡", "湖北省武汉市洪山区八一路299号", 30.5395, 114.3620));
        // The coordinates are ignored and maxResults only trims the list, so 1 yields just 珞珈山 and
        // 2 or more yields both, in this order.
        return out.subList(0, Math.min(maxResults, out.size()));
    }

    private static Address place(String name, String line, double lat, double lng) {
        Address a = new Address(Locale.CHINA);
        a.setFeatureName(name);
        a.setAddressLine(0, line);
        a.setLatitude(lat);
        a.setLongitude(lng);
        return a;
    }
}
