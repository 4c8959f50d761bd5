/*
 * Wraps one InterestPresenter as an RxJava Action whose run calls InterestPresenter.onStart with
 * it, for any Action slot such as doOnComplete.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class OnStartAction implements Action {
  private final InterestPresenter presenter;

  private OnStartAction(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(InterestPresenter presenter) {
    return new OnStartAction(presenter);
  }

  @Override
  public void run() throws Exception {
    InterestPresenter.onStart(presenter);
  }
}
