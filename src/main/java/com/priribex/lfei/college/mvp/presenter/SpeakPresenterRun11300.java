/*
 * Wraps a SpeakPresenter as an RxJava Action whose run() calls SpeakPresenter.access$11300 with
 * the presenter captured here.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakPresenterRun11300 implements Action {
  private final SpeakPresenter presenter;

  private SpeakPresenterRun11300(SpeakPresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * This is the only way to get an instance, because the constructor is private.
   */
  public static Action create(SpeakPresenter presenter) {
    return new SpeakPresenterRun11300(presenter);
  }

  @Override
  public void run() throws Exception {
    SpeakPresenter.access$11300(presenter);
  }
}
