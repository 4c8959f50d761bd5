/*
 * Wraps a StorePresenter as an RxJava Consumer that hands each received value to
 * StorePresenter.access$16400 along with that presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SpeakAudioAccept16400 implements Consumer {
  private final StorePresenter presenter;

  private SpeakAudioAccept16400(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  public static Consumer create(StorePresenter presenter) {
    return new SpeakAudioAccept16400(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    // Because the Consumer is raw, the argument arrives as Object, and a non-Disposable value
    // throws ClassCastException here.
    StorePresenter.access$16400(presenter, (Disposable) object);
  }
}
