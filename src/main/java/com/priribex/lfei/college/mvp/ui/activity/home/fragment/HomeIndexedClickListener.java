package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import android.view.View;

/**
 * Click listener that fixes three int values at creation. Every click on the view sends those same
 * three values, with the fragment and the clicked view, to deleteComment.
 */
final class HomeIndexedClickListener implements View.OnClickListener {
  private final HomeFragment fragment;

  private final int firstValue;

  private final int secondValue;

  private final int thirdValue;

  private HomeIndexedClickListener(HomeFragment fragment, int firstValue, int secondValue,
      int thirdValue) {
    this.fragment = fragment;
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }

  public static View.OnClickListener create(HomeFragment fragment, int firstValue, int secondValue,
      int thirdValue) {
    return new HomeIndexedClickListener(fragment, firstValue, secondValue, thirdValue);
  }

  @Override
  public void onClick(View view) {
    HomeFragment.deleteComment(fragment, firstValue, secondValue, thirdValue, view);
  }
}
