/*
 * Wraps a StorePresenter as an RxJava Action. Each run() calls StorePresenter.access$15400 on the
 * presenter fixed at creation.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakAudioRun15400 implements Action {
  private final StorePresenter presenter;

  private SpeakAudioRun15400(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * This is the only way to create an instance; the constructor is private.
   */
  public static Action create(StorePresenter presenter) {
    return new SpeakAudioRun15400(presenter);
  }

  @Override
  public void run() throws Exception {
    StorePresenter.access$15400(presenter);
  }
}
