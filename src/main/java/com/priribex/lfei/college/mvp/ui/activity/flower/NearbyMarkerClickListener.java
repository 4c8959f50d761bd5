/*
 * Routes BaiduMap marker clicks for a NearbyActivity to the static
 * NearbyActivity._lambda$initBaiduMap$1.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

final class NearbyMarkerClickListener implements BaiduMap.OnMarkerClickListener {
  private final NearbyActivity activity;

  private NearbyMarkerClickListener(NearbyActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // The boolean goes back to BaiduMap unchanged, so that method alone decides the result
    // BaiduMap sees.
    return NearbyActivity._lambda$initBaiduMap$1(activity, marker);
  }

  public static BaiduMap.OnMarkerClickListener create(NearbyActivity activity) {
    return new NearbyMarkerClickListener(activity);
  }
}
