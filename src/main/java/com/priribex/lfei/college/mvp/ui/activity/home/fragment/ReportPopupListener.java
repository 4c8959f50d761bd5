/*
 * Popup-setup listener for CustomPopupWindow that captures a HomeFragment, a title and two int
 * offsets. When the popup calls initPopupView, it passes these with the popup's view to the static
 * HomeFragment.bindReportPopup, in the order title, offsetX, offsetY, view.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

final class ReportPopupListener implements CustomPopupWindow.CustomPopupWindowListener {
  private final HomeFragment fragment;

  private final String title;

  private final int offsetX;

  private final int offsetY;

  private ReportPopupListener(HomeFragment fragment, String title, int offsetX, int offsetY) {
    this.fragment = fragment;
    this.title = title;
    this.offsetX = offsetX;
    this.offsetY = offsetY;
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(HomeFragment fragment,
      String title, int offsetX, int offsetY) {
    return new ReportPopupListener(fragment, title, offsetX, offsetY);
  }

  @Override
  public void initPopupView(View view) {
    HomeFragment.bindReportPopup(fragment, title, offsetX, offsetY, view);
  }
}
