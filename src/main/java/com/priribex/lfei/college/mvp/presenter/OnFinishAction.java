/*
 * Wraps one InterestPresenter as an RxJava Action whose run calls InterestPresenter.onFinish with
 * it, for any Action slot such as doFinally.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class OnFinishAction implements Action {
  private final InterestPresenter presenter;

  private OnFinishAction(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(InterestPresenter presenter) {
    return new OnFinishAction(presenter);
  }

  @Override
  public void run() throws Exception {
    InterestPresenter.onFinish(presenter);
  }
}
