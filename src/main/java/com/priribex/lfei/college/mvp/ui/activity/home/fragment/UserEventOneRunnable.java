/*
 * Runnable that holds one UserFragment and, when run, calls UserFragment._lambda$onEventHandler$4
 * with it; instances come only from create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

final class UserEventOneRunnable implements Runnable {
  private final UserFragment fragment;

  private UserEventOneRunnable(UserFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(UserFragment fragment) {
    return new UserEventOneRunnable(fragment);
  }

  @Override
  public void run() {
    UserFragment._lambda$onEventHandler$4(fragment);
  }
}
