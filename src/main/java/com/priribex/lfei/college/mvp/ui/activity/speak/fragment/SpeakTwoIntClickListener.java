/*
 * Click listener that captures a SpeakFragment and two ints; each click passes them, followed by
 * the clicked view, to SpeakFragment.confirmDelete.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.view.View;

final class SpeakTwoIntClickListener implements View.OnClickListener {

  private final SpeakFragment arg$1;

  private final int arg$2;

  private final int arg$3;

  private SpeakTwoIntClickListener(SpeakFragment arg$1, int arg$2, int arg$3) {

    this.arg$1 = arg$1;

    this.arg$2 = arg$2;

    this.arg$3 = arg$3;
  }

  public static View.OnClickListener create(SpeakFragment arg$1, int arg$2, int arg$3) {

    return new SpeakTwoIntClickListener(arg$1, arg$2, arg$3);
  }

  @Override
  public void onClick(View p0) {
    // The two ints keep the order they were given to create.
    SpeakFragment.confirmDelete(this.arg$1, this.arg$2, this.arg$3, p0);
  }
}
