/*
 * Wraps a StorePresenter as an RxJava Action. Each run() calls StorePresenter.access$17000 on the
 * presenter given at creation.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakAudioRun17000 implements Action {
  private final StorePresenter presenter;

  private SpeakAudioRun17000(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * This is the sole entry point, since the constructor is private.
   */
  public static Action create(StorePresenter presenter) {
    return new SpeakAudioRun17000(presenter);
  }

  @Override
  public void run() throws Exception {
    StorePresenter.access$17000(presenter);
  }
}
