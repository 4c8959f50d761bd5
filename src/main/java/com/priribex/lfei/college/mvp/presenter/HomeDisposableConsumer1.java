/*
 * Adapts a HomePresenter to RxJava's Consumer, passing each accepted value together with the
 * presenter to a static HomePresenter method.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class HomeDisposableConsumer1 implements Consumer {
  private final HomePresenter presenter;

  private HomeDisposableConsumer1(HomePresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(HomePresenter presenter) {
    return new HomeDisposableConsumer1(presenter);
  }

  @Override
  public void accept(Object p0) throws Exception {
    // A value that is not a Disposable throws ClassCastException here.
    HomePresenter.access$10800(presenter, (Disposable) p0);
  }
}
