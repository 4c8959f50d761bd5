package com.priribex.lfei.college.mvp.ui.activity.speak;

/**
 * Calls the activity's static loadMemberList on whichever thread runs it, once per run.
 */
final class MemberInitDataRunnable implements Runnable {
  private final InterestMemberActivity activity;

  private MemberInitDataRunnable(InterestMemberActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(InterestMemberActivity activity) {
    return new MemberInitDataRunnable(activity);
  }

  @Override
  public void run() {
    InterestMemberActivity.loadMemberList(activity);
  }
}
