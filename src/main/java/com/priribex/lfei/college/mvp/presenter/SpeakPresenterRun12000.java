/*
 * Wraps a SpeakPresenter as an RxJava Action whose run() calls SpeakPresenter.access$12000 with
 * the captured presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakPresenterRun12000 implements Action {
  private final SpeakPresenter presenter;

  private SpeakPresenterRun12000(SpeakPresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * Instances come only from here, since the constructor is private.
   */
  public static Action create(SpeakPresenter presenter) {
    return new SpeakPresenterRun12000(presenter);
  }

  @Override
  public void run() throws Exception {
    SpeakPresenter.access$12000(presenter);
  }
}
