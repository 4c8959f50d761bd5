/*
 * Runnable that holds one UserFragment and, when run, calls UserFragment._lambda$onClick$2 with
 * it; instances come only from create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

final class UserClickRunnable implements Runnable {
  private final UserFragment fragment;

  private UserClickRunnable(UserFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(UserFragment fragment) {
    return new UserClickRunnable(fragment);
  }

  @Override
  public void run() {
    UserFragment._lambda$onClick$2(fragment);
  }
}
