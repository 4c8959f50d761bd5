/*
 * Routes each click to InterestDetailsActivity._lambda$null$12, passing the clicked view along
 * with the activity and three ints captured by create.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

final class DetailsFourthClickListener implements View.OnClickListener {
  private final InterestDetailsActivity activity;

  private final int firstInt;

  private final int secondInt;

  private final int thirdInt;

  private DetailsFourthClickListener(InterestDetailsActivity activity, int firstInt, int secondInt,
      int thirdInt) {
    this.activity = activity;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
    this.thirdInt = thirdInt;
  }

  public static View.OnClickListener create(InterestDetailsActivity activity, int firstInt,
      int secondInt, int thirdInt) {
    return new DetailsFourthClickListener(activity, firstInt, secondInt, thirdInt);
  }

  @Override
  public void onClick(View view) {
    // The ints arrive in the same order they were given to create. For example, create(a, 1, 2, 3)
    // yields a call with 1, 2, 3, then the view, so swapping arguments at create changes what the
    // handler sees.
    InterestDetailsActivity._lambda$null$12(activity, firstInt, secondInt, thirdInt, view);
  }
}
