package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.fragment;

/**
 * Holds a fragment and a string so the pair can be run later; run passes both to
 * ApplyDetailsFragment.loadRedPeopleInfoFor.
 */
final /* synthetic */ class InitDataRunnable implements Runnable {
  private final ApplyDetailsFragment arg$1;

  private final String arg$2;

  private InitDataRunnable(ApplyDetailsFragment arg$1, String arg$2) {
    this.arg$1 = arg$1;
    this.arg$2 = arg$2;
  }

  public static Runnable create(ApplyDetailsFragment arg$1, String arg$2) {
    return new InitDataRunnable(arg$1, arg$2);
  }

  @Override
  public void run() {
    arg$1.loadRedPeopleInfoFor(arg$1, arg$2);
  }
}
