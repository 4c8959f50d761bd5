/*
 * Runnable that holds one UserFragment and, when run, calls UserFragment._lambda$onHiddenChanged$0
 * with it; instances come only from create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

final class UserHiddenChangedRunnable implements Runnable {
  private final UserFragment fragment;

  private UserHiddenChangedRunnable(UserFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(UserFragment fragment) {
    return new UserHiddenChangedRunnable(fragment);
  }

  @Override
  public void run() {
    UserFragment._lambda$onHiddenChanged$0(fragment);
  }
}
