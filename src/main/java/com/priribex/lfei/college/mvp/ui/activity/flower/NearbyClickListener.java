/*
 * Click handler that captures a NearbyActivity and sends each click, with its view, to the static
 * NearbyActivity._lambda$null$2; create is the only way to build one.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

final class NearbyClickListener implements View.OnClickListener {
  private final NearbyActivity activity;

  private NearbyClickListener(NearbyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    NearbyActivity._lambda$null$2(activity, view);
  }

  public static View.OnClickListener create(NearbyActivity activity) {
    return new NearbyClickListener(activity);
  }
}
