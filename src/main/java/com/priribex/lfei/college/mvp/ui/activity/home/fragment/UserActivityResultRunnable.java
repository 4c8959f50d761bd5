/*
 * Runnable that holds one UserFragment and, when run, calls
 * UserFragment._lambda$onActivityResult$3 with it; instances come only from create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

final class UserActivityResultRunnable implements Runnable {
  private final UserFragment fragment;

  private UserActivityResultRunnable(UserFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(UserFragment fragment) {
    return new UserActivityResultRunnable(fragment);
  }

  @Override
  public void run() {
    UserFragment._lambda$onActivityResult$3(fragment);
  }
}
