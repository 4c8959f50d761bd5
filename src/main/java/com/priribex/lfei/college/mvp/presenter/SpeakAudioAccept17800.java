/*
 * Wraps a StorePresenter as an RxJava Consumer that hands each received value to
 * StorePresenter.access$17800 together with that presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SpeakAudioAccept17800 implements Consumer {
  private final StorePresenter presenter;

  private SpeakAudioAccept17800(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  public static Consumer create(StorePresenter presenter) {
    return new SpeakAudioAccept17800(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    // The raw Consumer passes Object, so a non-Disposable value fails this cast with
    // ClassCastException.
    StorePresenter.access$17800(presenter, (Disposable) object);
  }
}
