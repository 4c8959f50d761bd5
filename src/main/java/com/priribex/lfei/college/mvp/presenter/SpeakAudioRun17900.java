/*
 * Wraps a StorePresenter as an RxJava Action whose run() invokes StorePresenter.access$17900 with
 * the captured presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakAudioRun17900 implements Action {
  private final StorePresenter presenter;

  private SpeakAudioRun17900(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * Instances come only from here, because the constructor is private.
   */
  public static Action create(StorePresenter presenter) {
    return new SpeakAudioRun17900(presenter);
  }

  @Override
  public void run() throws Exception {
    StorePresenter.access$17900(presenter);
  }
}
