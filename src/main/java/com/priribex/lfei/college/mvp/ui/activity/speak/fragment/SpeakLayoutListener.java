/*
 * Global-layout listener holding a SpeakFragment; every layout pass of the observed view tree
 * calls SpeakFragment._lambda$setViewTreeObserver$15, so it can run many times.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.view.ViewTreeObserver;

final class SpeakLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

  private final SpeakFragment arg$1;

  private SpeakLayoutListener(SpeakFragment arg$1) {

    this.arg$1 = arg$1;
  }

  public static ViewTreeObserver.OnGlobalLayoutListener create(SpeakFragment arg$1) {

    return new SpeakLayoutListener(arg$1);
  }

  @Override
  public void onGlobalLayout() {
    SpeakFragment._lambda$setViewTreeObserver$15(this.arg$1);
  }
}
