/*
 * Runnable that calls the static FindFragment._lambda$initData$0 with the fragment captured at
 * creation; each instance is bound to one fragment.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

final class FindInitDataRunnable implements Runnable {
  private final FindFragment fragment;

  private FindInitDataRunnable(FindFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(FindFragment fragment) {
    return new FindInitDataRunnable(fragment);
  }

  @Override
  public void run() {
    FindFragment._lambda$initData$0(fragment);
  }
}
