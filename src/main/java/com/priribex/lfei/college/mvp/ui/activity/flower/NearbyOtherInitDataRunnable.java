/*
 * Lets work on a NearbyOtherActivity be handed around as a plain Runnable; the private constructor
 * makes create the only entry point.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

/**
 * Runnable that calls NearbyOtherActivity.loadPresenterData on the activity captured at creation.
 */
final class NearbyOtherInitDataRunnable implements Runnable {
  private final NearbyOtherActivity activity;

  private NearbyOtherInitDataRunnable(NearbyOtherActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Calls loadPresenterData again on every run, with no check for earlier runs.
    activity.loadPresenterData();
  }

  public static Runnable create(NearbyOtherActivity activity) {
    return new NearbyOtherInitDataRunnable(activity);
  }
}
