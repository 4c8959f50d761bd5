/*
 * Click handler for one page of NearbyActivity.ViewPagerAdapter: it stores the adapter and a page
 * position, and each click sends both with the clicked view to the static
 * NearbyActivity.ViewPagerAdapter._lambda$instantiateItem$1.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

final class NearbyPagerPositionClickListener implements View.OnClickListener {
  private final NearbyActivity.ViewPagerAdapter adapter;

  /**
   * Copied at creation, so it keeps its value whatever the pager does afterwards.
   */
  private final int position;

  private NearbyPagerPositionClickListener(NearbyActivity.ViewPagerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    NearbyActivity.ViewPagerAdapter._lambda$instantiateItem$1(adapter, position, view);
  }

  public static View.OnClickListener create(NearbyActivity.ViewPagerAdapter adapter, int position) {
    return new NearbyPagerPositionClickListener(adapter, position);
  }
}
