/*
 * Click handler capturing a NearbyActivity and a view; every click passes them and the view
 * actually clicked to the static NearbyActivity._lambda$null$5.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

final class NearbyViewClickListener5 implements View.OnClickListener {
  private final NearbyActivity activity;

  private final View view;

  private NearbyViewClickListener5(NearbyActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    NearbyActivity._lambda$null$5(activity, view, clickedView);
  }

  public static View.OnClickListener create(NearbyActivity activity, View view) {
    return new NearbyViewClickListener5(activity, view);
  }
}
