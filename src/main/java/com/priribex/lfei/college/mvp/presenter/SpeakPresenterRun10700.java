/*
 * Wraps a SpeakPresenter as an RxJava Action whose run() calls SpeakPresenter.access$10700 with
 * the presenter captured at creation.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakPresenterRun10700 implements Action {
  private final SpeakPresenter presenter;

  private SpeakPresenterRun10700(SpeakPresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * This is the only way to get an instance, because the constructor is private.
   */
  public static Action create(SpeakPresenter presenter) {
    return new SpeakPresenterRun10700(presenter);
  }

  @Override
  public void run() throws Exception {
    SpeakPresenter.access$10700(presenter);
  }
}
