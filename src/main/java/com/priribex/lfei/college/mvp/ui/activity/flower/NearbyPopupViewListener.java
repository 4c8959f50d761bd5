/*
 * Popup setup callback for NearbyActivity: whenever CustomPopupWindow calls initPopupView, the
 * view it supplies and the captured activity go to the static
 * NearbyActivity._lambda$initPopupwindow$6.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

final class NearbyPopupViewListener implements CustomPopupWindow.CustomPopupWindowListener {
  private final NearbyActivity activity;

  private NearbyPopupViewListener(NearbyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void initPopupView(View view) {
    NearbyActivity._lambda$initPopupwindow$6(activity, view);
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(NearbyActivity activity) {
    return new NearbyPopupViewListener(activity);
  }
}
