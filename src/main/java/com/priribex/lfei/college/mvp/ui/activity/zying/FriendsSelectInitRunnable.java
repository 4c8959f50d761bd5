/*
 * Runnable that calls FriendsSelectActivity.loadInitialWithProgress on the activity captured at
 * create time, so the first load can be posted later.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

final class FriendsSelectInitRunnable implements Runnable {
  private final FriendsSelectActivity activity;

  private FriendsSelectInitRunnable(FriendsSelectActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(FriendsSelectActivity activity) {
    return new FriendsSelectInitRunnable(activity);
  }

  @Override public void run() {
    FriendsSelectActivity.loadInitialWithProgress(activity);
  }
}
