/*
 * Wraps one InterestPresenter as an RxJava Consumer<Disposable>, so a Disposable callback such as
 * doOnSubscribe forwards to InterestPresenter.addDisposable.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class AddDisposableConsumer implements Consumer<Disposable> {
  private final InterestPresenter presenter;

  private AddDisposableConsumer(InterestPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer<Disposable> create(InterestPresenter presenter) {
    return new AddDisposableConsumer(presenter);
  }

  @Override
  public void accept(Disposable disposable) throws Exception {
    // Each disposable received is passed along with the presenter fixed at create.
    InterestPresenter.addDisposable(presenter, disposable);
  }
}
