/*
 * Wraps a SpeakPresenter as an RxJava Action. Each run() invokes SpeakPresenter.access$10800 on
 * the presenter given at creation.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakPresenterRun10800 implements Action {
  private final SpeakPresenter presenter;

  private SpeakPresenterRun10800(SpeakPresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * This is the sole entry point; each call returns a new Action bound to the given presenter.
   */
  public static Action create(SpeakPresenter presenter) {
    return new SpeakPresenterRun10800(presenter);
  }

  @Override
  public void run() throws Exception {
    SpeakPresenter.access$10800(presenter);
  }
}
