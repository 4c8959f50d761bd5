package com.priribex.lfei.college.mvp.ui.activity.zying;

/**
 * Runnable that calls FriendsSelectActivity.loadNextPage on the captured activity each time it
 * runs.
 */
final class FriendsSelectReloadRunnable implements Runnable {

  private final FriendsSelectActivity activity;

  private FriendsSelectReloadRunnable(FriendsSelectActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(FriendsSelectActivity activity) {
    return new FriendsSelectReloadRunnable(activity);
  }

  public void run() {
    this.activity.loadNextPage();
  }
}
