/*
 * Runnable holding one GroupListActivity; each run calls the static
 * GroupListActivity._lambda$initData$0 with that activity, so it fits wherever a Runnable is
 * accepted.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

final class GroupListInitRunnable implements Runnable {

  private final GroupListActivity activity;

  private GroupListInitRunnable(GroupListActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(GroupListActivity activity) {
    return new GroupListInitRunnable(activity);
  }

  public void run() {
    GroupListActivity._lambda$initData$0(this.activity);
  }
}
