package com.priribex.lfei.college.mvp.ui.activity.message;

/**
 * Runnable that calls the initData lambda of NoticeListActivity for the activity it holds.
 */
final class NoticeListInitRunnable implements Runnable {
  private final NoticeListActivity activity;

  private NoticeListInitRunnable(NoticeListActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(NoticeListActivity activity) {
    return new NoticeListInitRunnable(activity);
  }

  @Override
  public void run() {
    NoticeListActivity._lambda$initData$1(activity);
  }
}
