/*
 * Each click calls saveFromSavePopupWindow on the activity captured by create. The clicked view is
 * ignored.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

final class DetailsSecondClickListener implements View.OnClickListener {
  private final InterestDetailsActivity activity;

  private DetailsSecondClickListener(InterestDetailsActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(InterestDetailsActivity activity) {
    return new DetailsSecondClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.saveFromSavePopupWindow();
  }
}
