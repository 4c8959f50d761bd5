/*
 * Each run calls fetchPostPage on the activity captured by create. The call happens on whichever
 * thread runs this Runnable.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

final class DetailsPostRunnable implements Runnable {
  private final InterestDetailsActivity activity;

  private DetailsPostRunnable(InterestDetailsActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(InterestDetailsActivity activity) {
    return new DetailsPostRunnable(activity);
  }

  @Override
  public void run() {
    activity.fetchPostPage();
  }
}
