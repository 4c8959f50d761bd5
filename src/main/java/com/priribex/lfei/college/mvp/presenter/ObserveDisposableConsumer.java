/*
 * Wraps one InterestPresenter as an RxJava Consumer<Disposable>, so a Disposable callback such as
 * doOnSubscribe forwards to InterestPresenter.observeDisposable.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ObserveDisposableConsumer implements Consumer<Disposable> {
  private final InterestPresenter presenter;

  private ObserveDisposableConsumer(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Disposable> create(InterestPresenter presenter) {
    return new ObserveDisposableConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    // Each disposable received is passed along with the presenter that was fixed when create was
    // called.
    InterestPresenter.observeDisposable(presenter, disposable);
  }
}
