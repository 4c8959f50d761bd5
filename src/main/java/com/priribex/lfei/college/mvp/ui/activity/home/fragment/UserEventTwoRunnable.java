/*
 * Runnable that holds one UserFragment and, when run, calls UserFragment._lambda$onEventHandler$5
 * with it; instances come only from create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

final class UserEventTwoRunnable implements Runnable {
  private final UserFragment fragment;

  private UserEventTwoRunnable(UserFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(UserFragment fragment) {
    return new UserEventTwoRunnable(fragment);
  }

  @Override
  public void run() {
    UserFragment._lambda$onEventHandler$5(fragment);
  }
}
