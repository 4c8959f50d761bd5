// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): a marker icon, by drawable resource.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
