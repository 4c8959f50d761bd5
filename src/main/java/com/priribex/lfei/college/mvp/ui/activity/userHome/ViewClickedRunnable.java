/*
 * Wraps a UserHomeActivity as a Runnable; each run calls UserHomeActivity._lambda$onViewClicked$1
 * with that activity, on the thread that runs it.
 */
package com.priribex.lfei.college.mvp.ui.activity.userHome;

final class ViewClickedRunnable implements Runnable {
  private final UserHomeActivity activity;

  private ViewClickedRunnable(UserHomeActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(UserHomeActivity activity) {
    return new ViewClickedRunnable(activity);
  }

  @Override
  public void run() {
    UserHomeActivity._lambda$onViewClicked$1(activity);
  }
}
