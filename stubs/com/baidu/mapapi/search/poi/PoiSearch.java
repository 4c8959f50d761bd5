// Stand-in for the Baidu map search SDK (com.baidu.mapapi.search, not served): a nearby search asks
// Android's Geocoder for the addresses around the searched point (none without a geocoder), off the
// main thread, and answers later on the main thread, as the SDK does, to the listener set by then.
package com.baidu.mapapi.search.poi;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void searchNearby(PoiNearbySearchOption option) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<PoiInfo> places = new ArrayList<>();
            try {
                Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                LatLng at = option.location;
                for (Address a : new Geocoder(app).getFromLocation(at.latitude, at.longitude, option.pageCapacity)) {
                    PoiInfo place = new PoiInfo();
                    place.address = a.getAddressLine(0);
                    place.name = a.getFeatureName() != null ? a.getFeatureName() : place.address;
                    place.location = a.hasLatitude() && a.hasLongitude() ? new LatLng(a.getLatitude(), a.getLongitude()) : at;
                    places.add(place);
                }
            } catch (Exception e) {
                // no geocoder or no answer: no places
            }
            main.post(() -> {
                if (listener != null) listener.onGetPoiResult(new PoiResult(places));
            });
        }).start();
    }
}
