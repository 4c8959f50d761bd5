/*
 * Wraps a StorePresenter as an RxJava Action whose run() invokes StorePresenter.access$15700 with
 * the presenter captured here.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakAudioRun15700 implements Action {
  private final StorePresenter presenter;

  private SpeakAudioRun15700(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * Each call returns a new Action bound to the given presenter.
   */
  public static Action create(StorePresenter presenter) {
    return new SpeakAudioRun15700(presenter);
  }

  @Override
  public void run() throws Exception {
    StorePresenter.access$15700(presenter);
  }
}
