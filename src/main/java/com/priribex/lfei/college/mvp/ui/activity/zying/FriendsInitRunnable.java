/*
 * Runnable that calls FriendsActivity.loadInitialWithProgress on the activity captured at create
 * time, for a posted first load.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

final class FriendsInitRunnable implements Runnable {
  private final FriendsActivity activity;

  private FriendsInitRunnable(FriendsActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(FriendsActivity activity) {
    return new FriendsInitRunnable(activity);
  }

  @Override public void run() {
    FriendsActivity.loadInitialWithProgress(activity);
  }
}
