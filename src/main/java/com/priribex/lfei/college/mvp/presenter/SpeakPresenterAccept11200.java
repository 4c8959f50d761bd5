/*
 * Wraps a SpeakPresenter as an RxJava Consumer whose accept passes each value, with the presenter,
 * to SpeakPresenter.access$11200.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SpeakPresenterAccept11200 implements Consumer {
  private final SpeakPresenter presenter;

  private SpeakPresenterAccept11200(SpeakPresenter presenter) {
    
    this.presenter = presenter;
  }

  public static Consumer create(SpeakPresenter presenter) {
    return new SpeakPresenterAccept11200(presenter);
  }

  @Override
  public void accept(Object object) throws Exception {
    // A non-Disposable argument fails this cast with ClassCastException before access$11200 runs.
    SpeakPresenter.access$11200(presenter, (Disposable) object);
  }
}
