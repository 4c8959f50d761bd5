/*
 * Runnable that calls FriendSearchResultActivity.loadInitialResults on the activity captured at
 * create time, so the first load can be posted for later.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

final class FriendSearchInitRunnable implements Runnable {
  private final FriendSearchResultActivity activity;

  private FriendSearchInitRunnable(FriendSearchResultActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(FriendSearchResultActivity activity) {
    return new FriendSearchInitRunnable(activity);
  }

  @Override public void run() {
    FriendSearchResultActivity.loadInitialResults(activity);
  }
}
