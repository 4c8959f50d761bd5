package com.priribex.lfei.college.mvp.ui.activity.flower;

/**
 * Runnable that calls NearbyOtherActivity._lambda$initData$0 on the activity captured at creation.
 */
final class NearbyOtherInitDataRunnable implements Runnable {
  private final NearbyOtherActivity activity;

  private NearbyOtherInitDataRunnable(NearbyOtherActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    NearbyOtherActivity._lambda$initData$0(activity);
  }

  public static Runnable create(NearbyOtherActivity activity) {
    return new NearbyOtherInitDataRunnable(activity);
  }
}
