package com.priribex.lfei.college.mvp.ui.activity.wifi;

/**
 * Runs WifiLoginActivity.loadSchoolOperators for one activity, which it holds strongly until the
 * runnable is dropped.
 */
final class LoginLoadDataRunnable implements Runnable {
  private final WifiLoginActivity activity;

  private LoginLoadDataRunnable(WifiLoginActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(WifiLoginActivity activity) {
    return new LoginLoadDataRunnable(activity);
  }

  @Override
  public void run() {
    WifiLoginActivity.loadSchoolOperators(activity);
  }
}
