/*
 * Wraps one InterestPresenter as an RxJava Action whose run calls InterestPresenter.onPause with
 * it, for any Action slot such as doOnComplete.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class OnPauseAction implements Action {
  private final InterestPresenter presenter;

  private OnPauseAction(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(InterestPresenter presenter) {
    return new OnPauseAction(presenter);
  }

  @Override
  public void run() throws Exception {
    InterestPresenter.onPause(presenter);
  }
}
