/*
 * Wraps one InterestPresenter as an RxJava Action whose run calls InterestPresenter.onCancel with
 * it, for any Action slot such as doOnDispose.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class OnCancelAction implements Action {
  private final InterestPresenter presenter;

  private OnCancelAction(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(InterestPresenter presenter) {
    return new OnCancelAction(presenter);
  }

  @Override
  public void run() throws Exception {
    InterestPresenter.onCancel(presenter);
  }
}
