/*
 * Runnable that holds one RedPeopleInfoActivity and, when run, passes it to
 * RedPeopleInfoActivity._lambda$initData$0.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

final class RedPeopleInfoInitDataRunnable implements Runnable {
  private final RedPeopleInfoActivity activity;

  private RedPeopleInfoInitDataRunnable(RedPeopleInfoActivity activity) {    this.activity = activity;
  }

  public static Runnable create(RedPeopleInfoActivity activity) {  
      return new RedPeopleInfoInitDataRunnable(activity);
  }

  @Override
  public void run() {
      RedPeopleInfoActivity._lambda$initData$0(activity);
  }
}
