/*
 * Runnable that holds one RedPeopleListActivity and, when run, passes it to
 * RedPeopleListActivity.showAndLoadRedPeople.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

final class RedPeopleListInitDataRunnable implements Runnable {
  private final RedPeopleListActivity activity;

  private RedPeopleListInitDataRunnable(RedPeopleListActivity activity) {    this.activity = activity;
  }

  public static Runnable create(RedPeopleListActivity activity) {  
      return new RedPeopleListInitDataRunnable(activity);
  }

  @Override
  public void run() {
      RedPeopleListActivity.showAndLoadRedPeople(activity);
  }
}
