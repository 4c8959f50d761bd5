/*
 * Wraps a StorePresenter as an RxJava Consumer that forwards each received value to
 * StorePresenter.access$17300 with that presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SpeakAudioAccept17300 implements Consumer {
  private final StorePresenter presenter;

  private SpeakAudioAccept17300(StorePresenter presenter) {
    
    this.presenter = presenter;
  }

  public static Consumer create(StorePresenter presenter) {
    return new SpeakAudioAccept17300(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    // The raw Consumer delivers Object, so a non-Disposable argument throws ClassCastException at
    // this cast.
    StorePresenter.access$17300(presenter, (Disposable) object);
  }
}
