/*
 * Touch listener holding a SpeakFragment; each touch is forwarded to
 * SpeakFragment._lambda$initRecycleview$1, whose result decides whether the event counts as
 * consumed.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.view.MotionEvent;
import android.view.View;

final class SpeakTouchListener implements View.OnTouchListener {

  private final SpeakFragment arg$1;

  private SpeakTouchListener(SpeakFragment arg$1) {

    this.arg$1 = arg$1;
  }

  public static View.OnTouchListener create(SpeakFragment arg$1) {

    return new SpeakTouchListener(arg$1);
  }

  @Override
  public boolean onTouch(View p0, MotionEvent p1) {
    return SpeakFragment._lambda$initRecycleview$1(this.arg$1, p0, p1);
  }
}
