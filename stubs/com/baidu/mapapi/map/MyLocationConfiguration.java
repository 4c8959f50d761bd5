// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): how the "you are here" dot is drawn; the stand-in map does not draw it.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }

    public enum LocationMode {
        NORMAL
    }
}
