/*
 * Adapts a StorePresenter into an RxJava Consumer that passes each received value to
 * StorePresenter.access$18600.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class StoreSubscribeConsumer implements Consumer {
  private final StorePresenter presenter;

  private StoreSubscribeConsumer(StorePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(StorePresenter presenter) {
    return new StoreSubscribeConsumer(presenter);
  }

  @Override
  public void accept(Object value) throws Exception {
    // Fails with ClassCastException unless the value is a Disposable, so use this only where
    // RxJava hands over a Disposable.
    StorePresenter.access$18600(presenter, (Disposable) value);
  }
}
