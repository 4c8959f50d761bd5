/*
 * Click handler that stores a NearbyActivity and a view at creation; each click calls the static
 * NearbyActivity._lambda$null$3 with the activity, that stored view and the clicked view.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

final class NearbyViewClickListener3 implements View.OnClickListener {
  private final NearbyActivity activity;

  private final View view;

  private NearbyViewClickListener3(NearbyActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    NearbyActivity._lambda$null$3(activity, view, clickedView);
  }

  public static View.OnClickListener create(NearbyActivity activity, View view) {
    return new NearbyViewClickListener3(activity, view);
  }
}
