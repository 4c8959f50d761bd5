/*
 * Click handler for NearbyOtherActivity.ViewPagerAdapter that keeps the adapter and a page
 * position fixed at creation.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

final class PagerAdapterClickListener implements View.OnClickListener {
  private final NearbyOtherActivity.ViewPagerAdapter adapter;

  private final int position;

  private PagerAdapterClickListener(NearbyOtherActivity.ViewPagerAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    // openChat is called on the captured adapter and also receives that same adapter as its first
    // argument, then the position and the clicked view.
    adapter.openChat(adapter, position, view);
  }

  public static View.OnClickListener create(NearbyOtherActivity.ViewPagerAdapter adapter,
      int position) {
    return new PagerAdapterClickListener(adapter, position);
  }
}
