// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): a plain view that holds the markers put on its map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

public class MapView extends TextureMapView {
    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
