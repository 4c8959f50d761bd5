/*
 * Click handler that captures one FlowerSchoolResult and, on each click, passes it with the
 * clicked view to the static NearbyOtherActivity.ViewPagerAdapter._lambda$instantiateItem$0; no
 * adapter instance is captured or passed.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

import com.priribex.lfei.college.mvp.model.entity.flower.FlowerSchoolResult;

final class FlowerSchoolClickListener implements View.OnClickListener {
  private final FlowerSchoolResult result;

  private FlowerSchoolClickListener(FlowerSchoolResult result) {
    this.result = result;
  }

  @Override
  public void onClick(View view) {
    NearbyOtherActivity.ViewPagerAdapter._lambda$instantiateItem$0(result, view);
  }

  public static View.OnClickListener create(FlowerSchoolResult result) {
    return new FlowerSchoolClickListener(result);
  }
}
