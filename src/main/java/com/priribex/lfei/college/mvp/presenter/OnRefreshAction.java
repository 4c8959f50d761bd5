/*
 * Wraps one InterestPresenter as an RxJava Action whose run calls InterestPresenter.onRefresh with
 * it, for any Action slot such as doFinally.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class OnRefreshAction implements Action {
  private final InterestPresenter presenter;

  private OnRefreshAction(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(InterestPresenter presenter) {
    return new OnRefreshAction(presenter);
  }

  @Override
  public void run() throws Exception {
    InterestPresenter.onRefresh(presenter);
  }
}
