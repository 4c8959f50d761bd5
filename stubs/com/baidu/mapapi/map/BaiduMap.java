// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): draws no map; keeps the markers it is given as views of its map view.
package com.baidu.mapapi.map;

import android.view.ViewGroup;

import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    private final ViewGroup view;
    OnMarkerClickListener markerClickListener;

    BaiduMap(ViewGroup view) {
        this.view = view;
    }

    public void setMapType(int type) {
    }

    public void setMyLocationData(MyLocationData data) {
    }

    public void animateMapStatus(MapStatus status) {
    }

    /** The marker is added as a child view of the map view; clicking it calls the marker click listener. */
    public Marker addOverlay(MarkerOptions options) {
        Marker marker = new Marker(this, view.getContext(), options);
        view.addView(marker.view);
        return marker;
    }

    public void addOverlays(List<OverlayOptions> options) {
        for (OverlayOptions o : options) addOverlay((MarkerOptions) o);
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void clear() {
        view.removeAllViews();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}
