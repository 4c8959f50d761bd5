/*
 * Wraps a StorePresenter as an RxJava Consumer that forwards each value to
 * StorePresenter.access$18000 along with the captured presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SpeakAudioAccept18000 implements Consumer {
  private final StorePresenter presenter;

  private SpeakAudioAccept18000(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  public static Consumer create(StorePresenter presenter) {
    return new SpeakAudioAccept18000(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    // A value that is not a Disposable throws ClassCastException at this cast before access$18000
    // runs.
    StorePresenter.access$18000(presenter, (Disposable) object);
  }
}
