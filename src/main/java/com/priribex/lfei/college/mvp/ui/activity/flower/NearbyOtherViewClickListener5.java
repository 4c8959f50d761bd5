/*
 * Click handler that stores a NearbyOtherActivity and a view, then on each click calls the static
 * NearbyOtherActivity.selectThirdOption with them and the clicked view, in that order.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

final class NearbyOtherViewClickListener5 implements View.OnClickListener {
  private final NearbyOtherActivity activity;

  /**
   * Fixed when create runs, independent of which view is later clicked.
   */
  private final View view;

  private NearbyOtherViewClickListener5(NearbyOtherActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    NearbyOtherActivity.selectThirdOption(activity, view, clickedView);
  }

  public static View.OnClickListener create(NearbyOtherActivity activity, View view) {
    return new NearbyOtherViewClickListener5(activity, view);
  }
}
