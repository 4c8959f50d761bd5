/*
 * Runnable that calls FriendApplyActivity.loadInitialWithProgress on the activity captured at
 * create time, so the call can be posted for later.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

final class FriendApplyLoadRunnable implements Runnable {
  private final FriendApplyActivity activity;

  private FriendApplyLoadRunnable(FriendApplyActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(FriendApplyActivity activity) {
    return new FriendApplyLoadRunnable(activity);
  }

  @Override public void run() {
    FriendApplyActivity.loadInitialWithProgress(activity);
  }
}
