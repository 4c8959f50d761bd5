/*
 * Runnable that holds one ZyingFragment and, when run, calls ZyingFragment._lambda$initData$1 with
 * it; instances come only from create.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

final class ZyingInitDataRunnable implements Runnable {
  private final ZyingFragment fragment;

  private ZyingInitDataRunnable(ZyingFragment fragment) {
    this.fragment = fragment;
  }

  public static Runnable create(ZyingFragment fragment) {
    return new ZyingInitDataRunnable(fragment);
  }

  @Override
  public void run() {
    ZyingFragment._lambda$initData$1(fragment);
  }
}
