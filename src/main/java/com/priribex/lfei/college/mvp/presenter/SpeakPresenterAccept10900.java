/*
 * Wraps a SpeakPresenter as an RxJava Consumer that forwards each received value to
 * SpeakPresenter.access$10900 along with that presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SpeakPresenterAccept10900 implements Consumer {
  private final SpeakPresenter presenter;

  private SpeakPresenterAccept10900(SpeakPresenter presenter) {
    
    this.presenter = presenter;
  }

  public static Consumer create(SpeakPresenter presenter) {
    return new SpeakPresenterAccept10900(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    // The raw Consumer delivers Object, so a value that is not a Disposable throws
    // ClassCastException here.
    SpeakPresenter.access$10900(presenter, (Disposable) object);
  }
}
