/*
 * Wraps one InterestPresenter as an RxJava Action whose run calls InterestPresenter.onRetry with
 * it, for any Action slot such as doFinally.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class OnRetryAction implements Action {
  private final InterestPresenter presenter;

  private OnRetryAction(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(InterestPresenter presenter) {
    return new OnRetryAction(presenter);
  }

  @Override
  public void run() throws Exception {
    InterestPresenter.onRetry(presenter);
  }
}
