/*
 * Wraps one InterestPresenter as an RxJava Consumer<Disposable>, so a Disposable callback such as
 * doOnSubscribe forwards to InterestPresenter.retainDisposable.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class RetainDisposableConsumer implements Consumer<Disposable> {
  private final InterestPresenter presenter;

  private RetainDisposableConsumer(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Disposable> create(InterestPresenter presenter) {
    return new RetainDisposableConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    // Each disposable received is passed along with the presenter fixed at create.
    InterestPresenter.retainDisposable(presenter, disposable);
  }
}
