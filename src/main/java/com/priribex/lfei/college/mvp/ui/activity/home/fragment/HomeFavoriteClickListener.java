/*
 * Click listener bound to one HomeFragment; each click calls the static
 * HomeFragment._lambda$null$6 with that fragment and the clicked view. Instances come only from
 * create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.View;

final class HomeFavoriteClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private HomeFavoriteClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeFragment fragment) {
    return new HomeFavoriteClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    HomeFragment._lambda$null$6(fragment, view);
  }
}
