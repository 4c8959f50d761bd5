/*
 * Lets RxJava call StorePresenter.access$15300 on a fixed presenter whenever this Action runs.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class StoreCleanupAction implements Action {
  private final StorePresenter presenter;

  private StoreCleanupAction(StorePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The constructor is private, so this static method is the only way to get an instance.
   */
  public static Action create(StorePresenter presenter) {
    return new StoreCleanupAction(presenter);
  }

  @Override
  public void run() throws Exception {
    StorePresenter.access$15300(presenter);
  }
}
