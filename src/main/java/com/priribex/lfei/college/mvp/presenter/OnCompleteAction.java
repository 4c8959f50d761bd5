/*
 * Wraps one InterestPresenter as an RxJava Action whose run calls InterestPresenter.onComplete
 * with it, for any Action slot such as doOnComplete.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class OnCompleteAction implements Action {
  private final InterestPresenter presenter;

  private OnCompleteAction(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(InterestPresenter presenter) {
    return new OnCompleteAction(presenter);
  }

  @Override
  public void run() throws Exception {
    InterestPresenter.onComplete(presenter);
  }
}
