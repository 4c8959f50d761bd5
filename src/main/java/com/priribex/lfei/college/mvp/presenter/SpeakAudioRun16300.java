/*
 * Wraps a StorePresenter as an RxJava Action. Each run() calls StorePresenter.access$16300 on the
 * presenter given at creation.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakAudioRun16300 implements Action {
  private final StorePresenter presenter;

  private SpeakAudioRun16300(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * This is the sole entry point, since the constructor is private.
   */
  public static Action create(StorePresenter presenter) {
    return new SpeakAudioRun16300(presenter);
  }

  @Override
  public void run() throws Exception {
    StorePresenter.access$16300(presenter);
  }
}
