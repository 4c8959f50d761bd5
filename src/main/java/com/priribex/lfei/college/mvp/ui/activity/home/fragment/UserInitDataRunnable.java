/*
 * Runnable that holds one UserFragment and, when run, calls UserFragment._lambda$initData$1 with
 * it; instances come only from create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

final class UserInitDataRunnable implements Runnable {
  private final UserFragment fragment;

  private UserInitDataRunnable(UserFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(UserFragment fragment) {
    return new UserInitDataRunnable(fragment);
  }

  @Override
  public void run() {
    UserFragment._lambda$initData$1(fragment);
  }
}
