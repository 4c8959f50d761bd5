/*
 * Click listener bound to one HomeFragment that forwards every click, along with the clicked view,
 * to the static HomeFragment.dismissSavePopup. Built only through create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.View;

final class HomeMenuClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private HomeMenuClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeMenuClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    HomeFragment.dismissSavePopup(fragment, view);
  }
}
