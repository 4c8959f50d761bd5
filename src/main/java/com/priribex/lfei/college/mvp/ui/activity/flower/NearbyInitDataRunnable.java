/*
 * Runnable bound to one NearbyActivity; every run passes that activity, and nothing else, to the
 * static NearbyActivity._lambda$initData$0.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower;

final class NearbyInitDataRunnable implements Runnable {
  private final NearbyActivity activity;

  private NearbyInitDataRunnable(NearbyActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    NearbyActivity._lambda$initData$0(activity);
  }

  public static Runnable create(NearbyActivity activity) {
    return new NearbyInitDataRunnable(activity);
  }
}
