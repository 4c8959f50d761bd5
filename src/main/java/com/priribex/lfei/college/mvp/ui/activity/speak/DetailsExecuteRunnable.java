/*
 * Each run makes exactly one call to InterestDetailsActivity._lambda$executePositive$5 for the
 * activity captured by create. It runs on whichever thread executes the Runnable.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

final class DetailsExecuteRunnable implements Runnable {
  private final InterestDetailsActivity activity;

  private DetailsExecuteRunnable(InterestDetailsActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(InterestDetailsActivity activity) {
    return new DetailsExecuteRunnable(activity);
  }

  @Override
  public void run() {
    InterestDetailsActivity._lambda$executePositive$5(activity);
  }
}
