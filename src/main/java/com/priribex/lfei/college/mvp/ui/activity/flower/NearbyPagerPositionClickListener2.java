/*
 * Click handler that binds a NearbyActivity.ViewPagerAdapter and a page position, forwarding both
 * with the clicked view to the static NearbyActivity.ViewPagerAdapter._lambda$instantiateItem$2 on
 * every click.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

final class NearbyPagerPositionClickListener2 implements View.OnClickListener {
  private final NearbyActivity.ViewPagerAdapter adapter;

  /**
   * An int copy taken when create runs, so each listener keeps the position it was built with.
   */
  private final int position;

  private NearbyPagerPositionClickListener2(NearbyActivity.ViewPagerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    NearbyActivity.ViewPagerAdapter._lambda$instantiateItem$2(adapter, position, view);
  }

  public static View.OnClickListener create(NearbyActivity.ViewPagerAdapter adapter, int position) {
    return new NearbyPagerPositionClickListener2(adapter, position);
  }
}
