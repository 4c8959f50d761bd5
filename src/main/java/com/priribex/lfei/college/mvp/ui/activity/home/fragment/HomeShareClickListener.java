/*
 * Click listener bound to one HomeFragment; every click is forwarded, with the clicked view, to
 * the static HomeFragment.requestSaveImage. Built only through create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.View;

final class HomeShareClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private HomeShareClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeShareClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    HomeFragment.requestSaveImage(fragment, view);
  }
}
