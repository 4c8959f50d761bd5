package com.priribex.lfei.college.mvp.ui.activity.zying;

/**
 * Runnable that calls VisitorActivity.loadInitialWithProgress with the captured activity each time it
 * runs.
 */
final class VisitorInitRunnable implements Runnable {

  private final VisitorActivity activity;

  private VisitorInitRunnable(VisitorActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(VisitorActivity activity) {
    return new VisitorInitRunnable(activity);
  }

  public void run() {
    VisitorActivity.loadInitialWithProgress(this.activity);
  }
}
