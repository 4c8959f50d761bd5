/*
 * Click listener that captures a HomeFragment and two ints at creation. On each click it passes
 * them with the clicked view to the static HomeFragment.confirmDelete, in the order position,
 * index, view, so swapping the two ints at create changes which argument each lands in.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.View;

final class HomePositionClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final int position;

  private final int index;

  private HomePositionClickListener(HomeFragment fragment, int position, int index) {
    this.fragment = fragment;
    this.position = position;
    this.index = index;
  }

  public static View.OnClickListener create(HomeFragment fragment, int position, int index) {
    return new HomePositionClickListener(fragment, position, index);
  }

  @Override
  public void onClick(View view) {
    HomeFragment.confirmDelete(fragment, position, index, view);
  }
}
