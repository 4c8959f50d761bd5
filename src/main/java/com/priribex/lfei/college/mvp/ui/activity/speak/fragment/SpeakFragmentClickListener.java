/*
 * Turns a click on any view into a call to SpeakFragment's static dismissPopupCommentOnly, passing
 * along the clicked view and the fragment given to create.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak.fragment;

import android.view.View;

final class SpeakFragmentClickListener implements View.OnClickListener {
  private final SpeakFragment fragment;

  private SpeakFragmentClickListener(SpeakFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    SpeakFragment.dismissPopupCommentOnly(fragment, view);
  }

  public static View.OnClickListener create(SpeakFragment fragment) {
    return new SpeakFragmentClickListener(fragment);
  }
}
