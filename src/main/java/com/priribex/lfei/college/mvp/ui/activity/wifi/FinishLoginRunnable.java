package com.priribex.lfei.college.mvp.ui.activity.wifi;

/**
 * Runs WifiLoginActivity.finish for one activity, which it holds strongly
 * until the runnable is dropped.
 */
final class FinishLoginRunnable implements Runnable {
  private final WifiLoginActivity activity;

  private FinishLoginRunnable(WifiLoginActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(WifiLoginActivity activity) {
    return new FinishLoginRunnable(activity);
  }

  @Override
  public void run() {
    activity.finish();
  }
}
