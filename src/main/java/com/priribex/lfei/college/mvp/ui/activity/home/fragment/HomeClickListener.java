package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.View;

/**
 * Click listener bound to one HomeFragment; every click passes the fragment and the clicked view
 * to dismissCommentPopup.
 */
final class HomeClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private HomeClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    HomeFragment.dismissCommentPopup(fragment, view);
  }
}
