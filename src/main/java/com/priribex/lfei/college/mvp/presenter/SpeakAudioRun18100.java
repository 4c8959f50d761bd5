/*
 * Wraps a StorePresenter as an RxJava Action. Each run() calls StorePresenter.access$18100 on the
 * presenter fixed at creation.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class SpeakAudioRun18100 implements Action {
  private final StorePresenter presenter;

  private SpeakAudioRun18100(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  /**
   * Each call returns a new Action bound to the given presenter.
   */
  public static Action create(StorePresenter presenter) {
    return new SpeakAudioRun18100(presenter);
  }

  @Override
  public void run() throws Exception {
    StorePresenter.access$18100(presenter);
  }
}
