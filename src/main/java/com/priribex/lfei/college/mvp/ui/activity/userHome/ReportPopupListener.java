/*
 * Wraps a UserHomeActivity as a CustomPopupWindow listener, so the view passed to initPopupView is
 * handed, with the activity, to UserHomeActivity._lambda$showReportPopup$4.
 */
package com.priribex.lfei.college.mvp.ui.activity.userHome;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

final class ReportPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
  private final UserHomeActivity activity;

  private ReportPopupListener(UserHomeActivity activity) {
    this.activity = activity;
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(UserHomeActivity activity) {
    return new ReportPopupListener(activity);
  }

  @Override
  public void initPopupView(View view) {
    UserHomeActivity._lambda$showReportPopup$4(activity, view);
  }
}
