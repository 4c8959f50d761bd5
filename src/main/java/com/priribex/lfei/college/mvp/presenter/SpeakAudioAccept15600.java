/*
 * Wraps a StorePresenter as an RxJava Consumer that forwards each received value to
 * StorePresenter.access$15600 together with that presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SpeakAudioAccept15600 implements Consumer {
  private final StorePresenter presenter;

  private SpeakAudioAccept15600(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  public static Consumer create(StorePresenter presenter) {
    return new SpeakAudioAccept15600(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    // The raw Consumer receives Object, so a value that is not a Disposable throws
    // ClassCastException here.
    StorePresenter.access$15600(presenter, (Disposable) object);
  }
}
