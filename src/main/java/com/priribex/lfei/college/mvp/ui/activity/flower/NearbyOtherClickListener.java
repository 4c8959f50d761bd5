package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

/**
 * Click handler that passes the captured activity and only the clicked view to
 * NearbyOtherActivity.dismissPopup.
 */
final class NearbyOtherClickListener implements View.OnClickListener {
  private final NearbyOtherActivity activity;

  private NearbyOtherClickListener(NearbyOtherActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NearbyOtherActivity.dismissPopup(activity, view);
  }

  public static View.OnClickListener create(NearbyOtherActivity activity) {
    return new NearbyOtherClickListener(activity);
  }
}
