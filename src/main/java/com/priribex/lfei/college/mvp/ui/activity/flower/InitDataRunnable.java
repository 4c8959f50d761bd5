package com.priribex.lfei.college.mvp.ui.activity.flower;

/**
 * Forwards run() to FiltrateResultActivity.startFirstSearch for the activity given at creation.
 */
final class InitDataRunnable implements Runnable {
  private final FiltrateResultActivity activity;

  private InitDataRunnable(FiltrateResultActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(FiltrateResultActivity activity) {
    return new InitDataRunnable(activity);
  }

  @Override
  public void run() {
    activity.startFirstSearch();
  }
}
