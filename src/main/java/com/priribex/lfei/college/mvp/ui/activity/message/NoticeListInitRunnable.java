/*
 * Holds one NoticeListActivity and calls NoticeListActivity.loadFirstPage on it when run, so the
 * first-page load can be scheduled as a Runnable.
 */
package com.priribex.lfei.college.mvp.ui.activity.message;

/**
 * Runnable that calls NoticeListActivity.loadFirstPage for the activity it holds.
 */
final class NoticeListInitRunnable implements Runnable {
  private final NoticeListActivity activity;

  private NoticeListInitRunnable(NoticeListActivity activity) {
    this.activity = activity;
  }

  /**
   * The constructor is private, so instances come only from this factory.
   */
  public static Runnable create(NoticeListActivity activity) {
    return new NoticeListInitRunnable(activity);
  }

  @Override
  public void run() {
    NoticeListActivity.loadFirstPage(activity);
  }
}
