/*
 * Click listener that captures a SpeakFragment and a string; each click passes both, followed by
 * the clicked view, to SpeakFragment.copyComment.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.view.View;

final class SpeakStringClickListener implements View.OnClickListener {

  private final SpeakFragment arg$1;

  private final String arg$2;

  private SpeakStringClickListener(SpeakFragment arg$1, String arg$2) {

    this.arg$1 = arg$1;

    this.arg$2 = arg$2;
  }

  public static View.OnClickListener create(SpeakFragment arg$1, String arg$2) {

    return new SpeakStringClickListener(arg$1, arg$2);
  }

  @Override
  public void onClick(View p0) {
    SpeakFragment.copyComment(this.arg$1, this.arg$2, p0);
  }
}
