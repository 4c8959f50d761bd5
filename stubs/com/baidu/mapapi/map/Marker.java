// Stand-in for the Baidu map SDK (com.baidu.mapapi, not served): a marker shown as its icon on the map view.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

public class Marker {
    final ImageView view;
    private final Bundle extraInfo;

    Marker(BaiduMap map, Context context, MarkerOptions options) {
        extraInfo = options.extraInfo;
        view = new ImageView(context);
        if (options.icon != null) view.setImageResource(options.icon.resourceId);
        view.setTag(this);
        view.setOnClickListener(v -> {
            if (map.markerClickListener != null) map.markerClickListener.onMarkerClick(this);
        });
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }

    public void remove() {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }
}
