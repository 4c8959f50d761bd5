/*
 * Global-layout listener bound to one HomeFragment. Each time the view tree reports a layout pass,
 * it calls the static HomeFragment.onGlobalLayout with that fragment; instances are built through
 * create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.ViewTreeObserver;

final class HomeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final HomeFragment fragment;

  private HomeLayoutListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static ViewTreeObserver.OnGlobalLayoutListener create(HomeFragment fragment) {
    return new HomeLayoutListener(fragment);
  }

  @Override
  public void onGlobalLayout() {
    HomeFragment.onGlobalLayout(fragment);
  }
}
