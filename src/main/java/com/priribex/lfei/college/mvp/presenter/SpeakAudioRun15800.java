/*
 * Wraps a StorePresenter as an RxJava Action. Each run() calls StorePresenter.access$15800 on the
 * presenter given at creation.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakAudioRun15800 implements Action {
  private final StorePresenter presenter;

  private SpeakAudioRun15800(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * This is the sole entry point, since the constructor is private.
   */
  public static Action create(StorePresenter presenter) {
    return new SpeakAudioRun15800(presenter);
  }

  @Override
  public void run() throws Exception {
    StorePresenter.access$15800(presenter);
  }
}
