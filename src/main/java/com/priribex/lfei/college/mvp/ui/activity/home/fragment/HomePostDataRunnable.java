/*
 * Runnable that captures a HomeFragment and a boolean when created; each time it runs, it calls
 * the static HomeFragment.loadAllData with both.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

final class HomePostDataRunnable implements Runnable {
  private final HomeFragment fragment;

  private final boolean flag;

  private HomePostDataRunnable(HomeFragment fragment, boolean flag) {
    this.fragment = fragment;
    this.flag = flag;
  }

  public static Runnable create(HomeFragment fragment, boolean flag) {
    return new HomePostDataRunnable(fragment, flag);
  }

  @Override
  public void run() {
    HomeFragment.loadAllData(fragment, flag);
  }
}
