/*
 * Click handler that keeps a NearbyOtherActivity and a view from creation, and on each click hands
 * both plus the clicked view to the static NearbyOtherActivity.selectSecondOption.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

final class NearbyOtherViewClickListener4 implements View.OnClickListener {
  private final NearbyOtherActivity activity;

  /**
   * Captured at creation; the clicked view arrives separately as the third argument.
   */
  private final View view;

  private NearbyOtherViewClickListener4(NearbyOtherActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    NearbyOtherActivity.selectSecondOption(activity, view, clickedView);
  }

  public static View.OnClickListener create(NearbyOtherActivity activity, View view) {
    return new NearbyOtherViewClickListener4(activity, view);
  }
}
