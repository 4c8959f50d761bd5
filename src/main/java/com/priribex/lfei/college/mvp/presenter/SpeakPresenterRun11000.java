/*
 * Wraps a SpeakPresenter as an RxJava Action whose run() calls SpeakPresenter.access$11000 with
 * the captured presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakPresenterRun11000 implements Action {
  private final SpeakPresenter presenter;

  private SpeakPresenterRun11000(SpeakPresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * Instances come only from here, since the constructor is private.
   */
  public static Action create(SpeakPresenter presenter) {
    return new SpeakPresenterRun11000(presenter);
  }

  @Override
  public void run() throws Exception {
    SpeakPresenter.access$11000(presenter);
  }
}
