/*
 * Adapts BaiduMap's marker-click interface to one NearbyOtherActivity, built only through create
 * since the constructor is private.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;

/**
 * Marker-click callback for NearbyOtherActivity. The boolean from handleMarkerClick goes back
 * to BaiduMap unchanged.
 */
final class NearbyOtherMarkerClickListener implements BaiduMap.OnMarkerClickListener {
  private final NearbyOtherActivity activity;

  private NearbyOtherMarkerClickListener(NearbyOtherActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onMarkerClick(Marker marker) {
    // Each click, including repeated clicks on the same marker, reaches handleMarkerClick with the
    // marker object as given.
    return activity.handleMarkerClick(marker);
  }

  public static BaiduMap.OnMarkerClickListener create(NearbyOtherActivity activity) {
    return new NearbyOtherMarkerClickListener(activity);
  }
}
