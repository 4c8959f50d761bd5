/*
 * Runnable that calls FriendsActivity.delayedRefresh on the activity captured at create time, so
 * the refresh can be posted later.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

final class FriendsDelayedRunnable implements Runnable {
  private final FriendsActivity activity;

  private FriendsDelayedRunnable(FriendsActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(FriendsActivity activity) {
    return new FriendsDelayedRunnable(activity);
  }

  @Override public void run() {
    FriendsActivity.delayedRefresh(activity);
  }
}
