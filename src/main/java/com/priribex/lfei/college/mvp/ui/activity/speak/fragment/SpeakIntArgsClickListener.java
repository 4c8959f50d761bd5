/*
 * Click listener that captures a SpeakFragment and three ints; each click passes them, followed by
 * the clicked view, to SpeakFragment.deleteComment.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.view.View;

final class SpeakIntArgsClickListener implements View.OnClickListener {

  private final SpeakFragment arg$1;

  private final int arg$2;

  private final int arg$3;

  private final int arg$4;

  private SpeakIntArgsClickListener(SpeakFragment arg$1, int arg$2, int arg$3, int arg$4) {

    this.arg$1 = arg$1;

    this.arg$2 = arg$2;

    this.arg$3 = arg$3;

    this.arg$4 = arg$4;
  }

  public static View.OnClickListener create(SpeakFragment arg$1, int arg$2, int arg$3, int arg$4) {

    return new SpeakIntArgsClickListener(arg$1, arg$2, arg$3, arg$4);
  }

  @Override
  public void onClick(View p0) {
    // The captured ints are passed in their creation order, with the view last.
    SpeakFragment.deleteComment(this.arg$1, this.arg$2, this.arg$3, this.arg$4, p0);
  }
}
