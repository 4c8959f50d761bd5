/*
 * Wraps a SpeakPresenter as an RxJava Action. Each run() invokes SpeakPresenter.access$11100 on
 * the presenter fixed at creation.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakPresenterRun11100 implements Action {
  private final SpeakPresenter presenter;

  private SpeakPresenterRun11100(SpeakPresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * Each call returns a new Action bound to the given presenter.
   */
  public static Action create(SpeakPresenter presenter) {
    return new SpeakPresenterRun11100(presenter);
  }

  @Override
  public void run() throws Exception {
    SpeakPresenter.access$11100(presenter);
  }
}
