/*
 * Adapts a StorePresenter into an RxJava Consumer that forwards each received value to
 * StorePresenter.access$15100.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class StoreDisposableConsumer implements Consumer {
  private final StorePresenter presenter;

  private StoreDisposableConsumer(StorePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(StorePresenter presenter) {
    return new StoreDisposableConsumer(presenter);
  }

  @Override
  public void accept(Object value) throws Exception {
    // The cast throws ClassCastException unless the value is a Disposable, so attach this only
    // where RxJava delivers a Disposable.
    StorePresenter.access$15100(presenter, (Disposable) value);
  }
}
