/*
 * Click listener bound to one HomeFragment that forwards each click, with the clicked view, to the
 * static HomeFragment.dismissPopup. create is the only way to build one, as the constructor is
 * private.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.View;

final class HomeCommentClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private HomeCommentClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeCommentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    HomeFragment.dismissPopup(fragment, view);
  }
}
