/*
 * Holds a NearbyActivity and a view fixed by create, and sends each click to the static
 * NearbyActivity._lambda$null$4 with both and the clicked view, in that order.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

final class NearbyViewClickListener4 implements View.OnClickListener {
  private final NearbyActivity activity;

  private final View view;

  private NearbyViewClickListener4(NearbyActivity activity, View view) {
    this.activity = activity;
    this.view = view;
  }

  @Override
  public void onClick(View clickedView) {
    NearbyActivity._lambda$null$4(activity, view, clickedView);
  }

  public static View.OnClickListener create(NearbyActivity activity, View view) {
    return new NearbyViewClickListener4(activity, view);
  }
}
