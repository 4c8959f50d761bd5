/*
 * Wraps one InterestPresenter as an RxJava Action whose run calls InterestPresenter.onResume with
 * it, for any Action slot such as doOnComplete.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class OnResumeAction implements Action {
  private final InterestPresenter presenter;

  private OnResumeAction(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(InterestPresenter presenter) {
    return new OnResumeAction(presenter);
  }

  @Override
  public void run() throws Exception {
    InterestPresenter.onResume(presenter);
  }
}
