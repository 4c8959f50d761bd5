/*
 * Popup listener that captures a SpeakFragment together with two strings and three ints when it is
 * created. When the popup builds its view, it passes them, in the same order and followed by that
 * view, to SpeakFragment.setupCommentPopup.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.view.View;

import com.jess.arms.widget.CustomPopupWindow;

final class SpeakCommentPopupListener implements CustomPopupWindow.CustomPopupWindowListener {

  private final SpeakFragment arg$1;

  private final String arg$2;

  private final int arg$3;

  private final int arg$4;

  private final int arg$5;

  private final String arg$6;

  private SpeakCommentPopupListener(SpeakFragment arg$1, String arg$2, int arg$3, int arg$4, int arg$5, String arg$6) {

    this.arg$1 = arg$1;

    this.arg$2 = arg$2;

    this.arg$3 = arg$3;

    this.arg$4 = arg$4;

    this.arg$5 = arg$5;

    this.arg$6 = arg$6;
  }

  public static CustomPopupWindow.CustomPopupWindowListener create(SpeakFragment arg$1, String arg$2, int arg$3, int arg$4, int arg$5, String arg$6) {

    return new SpeakCommentPopupListener(arg$1, arg$2, arg$3, arg$4, arg$5, arg$6);
  }

  @Override
  public void initPopupView(View p0) {
    // The popup's view always comes last, after the five captured values.
    SpeakFragment.setupCommentPopup(this.arg$1, this.arg$2, this.arg$3, this.arg$4, this.arg$5, this.arg$6, p0);
  }
}
