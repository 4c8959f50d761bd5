/*
 * Each run calls loadInterestDetails on the intro activity captured by create. The call happens on
 * whichever thread runs this Runnable.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

final class IntroPostServerRunnable implements Runnable {
  private final InterestIntroActivity activity;

  private IntroPostServerRunnable(InterestIntroActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(InterestIntroActivity activity) {
    return new IntroPostServerRunnable(activity);
  }

  @Override
  public void run() {
    activity.loadInterestDetails();
  }
}
