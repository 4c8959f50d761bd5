/*
 * Click handler that pairs a NearbyActivity.ViewPagerAdapter with one FlowerSchoolResult; on each
 * click it passes both and the clicked view to the static
 * NearbyActivity.ViewPagerAdapter._lambda$instantiateItem$0.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolResult;

final class NearbyPagerSchoolClickListener implements View.OnClickListener {
  private final NearbyActivity.ViewPagerAdapter adapter;

  /**
   * Stored by reference, so the click acts on the result object as it is when clicked, not as it
   * was at creation.
   */
  private final FlowerSchoolResult schoolResult;

  private NearbyPagerSchoolClickListener(NearbyActivity.ViewPagerAdapter adapter,
      FlowerSchoolResult schoolResult) {
    this.adapter = adapter;
    this.schoolResult = schoolResult;
  }

  @Override
  public void onClick(View view) {
    NearbyActivity.ViewPagerAdapter._lambda$instantiateItem$0(adapter, schoolResult, view);
  }

  public static View.OnClickListener create(NearbyActivity.ViewPagerAdapter adapter,
      FlowerSchoolResult schoolResult) {
    return new NearbyPagerSchoolClickListener(adapter, schoolResult);
  }
}
