/*
 * Touch listener bound to one HomeFragment; each touch event goes to the static
 * HomeFragment.handleTouch. Its boolean result is returned as is, so that method decides whether
 * the event counts as consumed.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.MotionEvent;
import android.view.View;

final class HomeTouchListener implements View.OnTouchListener {
  private final HomeFragment fragment;

  private HomeTouchListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnTouchListener create(HomeFragment fragment) {
    return new HomeTouchListener(fragment);
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return HomeFragment.handleTouch(fragment, view, event);
  }
}
