/*
 * Wraps a StorePresenter as an RxJava Action whose run() invokes StorePresenter.access$14700 with
 * the captured presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakAudioRun14700 implements Action {
  private final StorePresenter presenter;

  private SpeakAudioRun14700(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * Instances come only from here, because the constructor is private.
   */
  public static Action create(StorePresenter presenter) {
    return new SpeakAudioRun14700(presenter);
  }

  @Override
  public void run() throws Exception {
    StorePresenter.access$14700(presenter);
  }
}
