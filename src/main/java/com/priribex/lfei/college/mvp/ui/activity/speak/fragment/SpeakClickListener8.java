/*
 * Click listener holding a SpeakFragment; each click, along with the clicked view, is handed to
 * SpeakFragment.dismissPopup.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.view.View;

final class SpeakClickListener8 implements View.OnClickListener {

  private final SpeakFragment arg$1;

  private SpeakClickListener8(SpeakFragment arg$1) {

    this.arg$1 = arg$1;
  }

  public static View.OnClickListener create(SpeakFragment arg$1) {

    return new SpeakClickListener8(arg$1);
  }

  @Override
  public void onClick(View p0) {
    SpeakFragment.dismissPopup(this.arg$1, p0);
  }
}
