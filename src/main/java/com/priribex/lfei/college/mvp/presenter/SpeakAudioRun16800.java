/*
 * Wraps a StorePresenter as an RxJava Action whose run() invokes StorePresenter.access$16800 with
 * the presenter captured here.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakAudioRun16800 implements Action {
  private final StorePresenter presenter;

  private SpeakAudioRun16800(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * This is the only way to create an instance; the constructor is private.
   */
  public static Action create(StorePresenter presenter) {
    return new SpeakAudioRun16800(presenter);
  }

  @Override
  public void run() throws Exception {
    StorePresenter.access$16800(presenter);
  }
}
