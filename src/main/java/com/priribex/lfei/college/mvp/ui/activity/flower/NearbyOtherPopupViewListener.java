package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

/**
 * Popup setup callback that forwards each view given to initPopupView to
 * NearbyOtherActivity.bindPopupClickListeners with the captured activity.
 */
final class NearbyOtherPopupViewListener implements CustomPopupWindow.CustomPopupWindowListener {
  private final NearbyOtherActivity activity;

  private NearbyOtherPopupViewListener(NearbyOtherActivity activity) {
    this.activity = activity;
  }

  @Override
  public void initPopupView(View view) {
    NearbyOtherActivity.bindPopupClickListeners(activity, view);
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(NearbyOtherActivity activity) {
    return new NearbyOtherPopupViewListener(activity);
  }
}
