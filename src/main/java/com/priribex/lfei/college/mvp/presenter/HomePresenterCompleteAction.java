/*
 * Adapts a HomePresenter to RxJava's Action interface, so that running the action calls
 * HomePresenter.access$10600 on that presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class HomePresenterCompleteAction implements Action {
  private final HomePresenter presenter;

  private HomePresenterCompleteAction(HomePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(HomePresenter presenter) {
    return new HomePresenterCompleteAction(presenter);
  }

  @Override
  public void run() throws Exception {
    // Any exception thrown by the called method leaves run unchanged and goes to RxJava.
    HomePresenter.access$10600(presenter);
  }
}
