/*
 * Wraps one InterestPresenter as an RxJava Action whose run calls InterestPresenter.hideLoading
 * with it, for any Action slot such as doFinally.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class HideLoadingAction implements Action {
  private final InterestPresenter presenter;

  private HideLoadingAction(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(InterestPresenter presenter) {
    return new HideLoadingAction(presenter);
  }

  @Override
  public void run() throws Exception {
    InterestPresenter.hideLoading(presenter);
  }
}
