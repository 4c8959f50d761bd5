/*
 * Wraps a StorePresenter as an RxJava Consumer whose accept passes each value, with the presenter,
 * to StorePresenter.access$17500.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SpeakAudioAccept17500 implements Consumer {
  private final StorePresenter presenter;

  private SpeakAudioAccept17500(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  public static Consumer create(StorePresenter presenter) {
    return new SpeakAudioAccept17500(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    // Any argument other than a Disposable throws ClassCastException here, before the presenter is
    // touched.
    StorePresenter.access$17500(presenter, (Disposable) object);
  }
}
