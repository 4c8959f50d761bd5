/*
 * Wraps a StorePresenter as an RxJava Consumer whose accept passes each received value, with the
 * presenter, to StorePresenter.access$16900.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SpeakAudioAccept16900 implements Consumer {
  private final StorePresenter presenter;

  private SpeakAudioAccept16900(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  public static Consumer create(StorePresenter presenter) {
    return new SpeakAudioAccept16900(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    // The argument is typed Object by the raw Consumer, so a non-Disposable value throws
    // ClassCastException here.
    StorePresenter.access$16900(presenter, (Disposable) object);
  }
}
