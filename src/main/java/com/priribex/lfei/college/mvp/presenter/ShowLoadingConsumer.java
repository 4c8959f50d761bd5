/*
 * Adapts a StorePresenter to RxJava's Consumer. The static create factory wraps the presenter, and
 * accept casts each value to Disposable and passes it, with that presenter, to
 * StorePresenter.access$18400.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Subscription consumer bound to a {@link StorePresenter} callback.
 */
final class ShowLoadingConsumer implements Consumer {
  private final StorePresenter presenter;

  private ShowLoadingConsumer(StorePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(StorePresenter presenter) {
    return new ShowLoadingConsumer(presenter);
  }

  @Override public void accept(Object disposable) throws Exception {
    StorePresenter.access$18400(presenter, (Disposable) disposable);
  }
}
