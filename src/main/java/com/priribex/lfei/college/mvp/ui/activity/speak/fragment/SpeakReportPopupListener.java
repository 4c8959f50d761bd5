/*
 * Popup listener that captures a SpeakFragment, a string and two ints when it is created. When the
 * popup builds its view, it passes them, followed by that view, to SpeakFragment.setupReportPopup.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

final class SpeakReportPopupListener implements CustomPopupWindow.CustomPopupWindowListener {

  private final SpeakFragment arg$1;

  private final String arg$2;

  private final int arg$3;

  private final int arg$4;

  private SpeakReportPopupListener(SpeakFragment arg$1, String arg$2, int arg$3, int arg$4) {

    this.arg$1 = arg$1;

    this.arg$2 = arg$2;

    this.arg$3 = arg$3;

    this.arg$4 = arg$4;
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(SpeakFragment arg$1, String arg$2, int arg$3, int arg$4) {

    return new SpeakReportPopupListener(arg$1, arg$2, arg$3, arg$4);
  }

  @Override
  public void initPopupView(View p0) {
    // Captured values go in their creation order, with the popup view last.
    SpeakFragment.setupReportPopup(this.arg$1, this.arg$2, this.arg$3, this.arg$4, p0);
  }
}
