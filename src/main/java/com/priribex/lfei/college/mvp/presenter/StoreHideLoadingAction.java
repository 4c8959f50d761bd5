/*
 * Adapts a StorePresenter to RxJava's Action. create wraps the presenter, and each run call hands
 * it to StorePresenter.access$14800 and does nothing else.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

/**
 * Action bound to a {@link StorePresenter} callback.
 */
final class StoreHideLoadingAction implements Action {
  private final StorePresenter presenter;

  private StoreHideLoadingAction(StorePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(StorePresenter presenter) {
    return new StoreHideLoadingAction(presenter);
  }

  @Override public void run() throws Exception {
    StorePresenter.access$14800(presenter);
  }
}
