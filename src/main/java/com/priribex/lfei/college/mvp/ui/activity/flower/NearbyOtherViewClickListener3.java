/*
 * Click handler holding a NearbyOtherActivity and a view fixed at creation; each click calls the
 * static NearbyOtherActivity.selectFirstOption with the activity, that captured view and the view
 * actually clicked.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

final class NearbyOtherViewClickListener3 implements View.OnClickListener {
  private final NearbyOtherActivity activity;

  /**
   * Set once by create and may differ from the view passed to onClick.
   */
  private final View view;

  private NearbyOtherViewClickListener3(NearbyOtherActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    NearbyOtherActivity.selectFirstOption(activity, view, clickedView);
  }

  public static View.OnClickListener create(NearbyOtherActivity activity, View view) {
    return new NearbyOtherViewClickListener3(activity, view);
  }
}
