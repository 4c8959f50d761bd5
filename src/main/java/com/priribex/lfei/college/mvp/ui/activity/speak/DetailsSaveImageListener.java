/*
 * Sets up the save-image popup's view. initPopupView hands the captured activity and the popup's
 * view to InterestDetailsActivity._lambda$showSaveImgWindow$17. No other values are captured.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

final class DetailsSaveImageListener implements CustomPopupWindow.CustomPopupWindowListener {
  private final InterestDetailsActivity activity;

  private DetailsSaveImageListener(InterestDetailsActivity activity) {
    this.activity = activity;
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(InterestDetailsActivity activity) {
    return new DetailsSaveImageListener(activity);
  }

  @Override
  public void initPopupView(View view) {
    InterestDetailsActivity._lambda$showSaveImgWindow$17(activity, view);
  }
}
