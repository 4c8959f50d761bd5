/*
 * Sets up a report popup's view. create captures the activity, a string and two ints.
 * initPopupView forwards them, with the popup's view, to
 * InterestDetailsActivity._lambda$showReportPopup$10.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

final class DetailsReportPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
  private final InterestDetailsActivity activity;

  private final String text;

  private final int firstInt;

  private final int secondInt;

  private DetailsReportPopupListener(InterestDetailsActivity activity, String text, int firstInt,
      int secondInt) {
    this.activity = activity;
    this.text = text;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(InterestDetailsActivity activity,
      String text, int firstInt, int secondInt) {
    return new DetailsReportPopupListener(activity, text, firstInt, secondInt);
  }

  @Override
  public void initPopupView(View view) {
    // The arguments must follow the static method's parameter order: text, firstInt, secondInt,
    // then the view.
    InterestDetailsActivity._lambda$showReportPopup$10(activity, text, firstInt, secondInt, view);
  }
}
