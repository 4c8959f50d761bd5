/*
 * Adapts a HomePresenter to RxJava's Action so that running it calls a static presenter method.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class HomeAction5 implements Action {
  private final HomePresenter presenter;

  private HomeAction5(HomePresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(HomePresenter presenter) {
    return new HomeAction5(presenter);
  }

  @Override
  public void run() throws Exception {
    // Any exception thrown here propagates out of run.
    HomePresenter.access$10700(presenter);
  }
}
