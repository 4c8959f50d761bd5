/*
 * Wraps one InterestPresenter as an RxJava Action whose run calls InterestPresenter.onStop with
 * it, for any Action slot such as doFinally.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class OnStopAction implements Action {
  private final InterestPresenter presenter;

  private OnStopAction(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(InterestPresenter presenter) {
    return new OnStopAction(presenter);
  }

  @Override
  public void run() throws Exception {
    InterestPresenter.onStop(presenter);
  }
}
