/*
 * Each click calls deleteSpeak on the captured activity with the two ints fixed at creation.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import android.view.View;

final class DetailsSeventhClickListener implements View.OnClickListener {
  private final InterestDetailsActivity activity;

  private final int firstInt;

  private final int secondInt;

  private DetailsSeventhClickListener(InterestDetailsActivity activity, int firstInt, int secondInt
      ) {
    this.activity = activity;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
  }

  public static View.OnClickListener create(InterestDetailsActivity activity, int firstInt,
      int secondInt) {
    return new DetailsSeventhClickListener(activity, firstInt, secondInt);
  }

  @Override
  public void onClick(View view) {
    // The ints are passed in creation order. For example, create(a, 4, 9) always calls
    // deleteSpeak(4, 9), and the view is ignored.
    activity.deleteSpeak(firstInt, secondInt);
  }
}
