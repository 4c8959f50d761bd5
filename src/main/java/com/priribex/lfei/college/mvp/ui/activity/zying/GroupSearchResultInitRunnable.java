/*
 * Runnable bound to one GroupSearchResultActivity; each run calls the static
 * GroupSearchResultActivity._lambda$initData$0 with it, so it can be posted wherever a Runnable
 * fits.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

final class GroupSearchResultInitRunnable implements Runnable {

  private final GroupSearchResultActivity activity;

  private GroupSearchResultInitRunnable(GroupSearchResultActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(GroupSearchResultActivity activity) {
    return new GroupSearchResultInitRunnable(activity);
  }

  public void run() {
    GroupSearchResultActivity._lambda$initData$0(this.activity);
  }
}
