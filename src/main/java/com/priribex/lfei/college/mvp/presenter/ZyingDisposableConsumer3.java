/*
 * Adapts a ZyingPresenter to RxJava's Consumer, passing each accepted value together with the
 * presenter to a static ZyingPresenter method.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ZyingDisposableConsumer3 implements Consumer {
  private final ZyingPresenter presenter;

  private ZyingDisposableConsumer3(ZyingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(ZyingPresenter presenter) {
    return new ZyingDisposableConsumer3(presenter);
  }

  @Override
  public void accept(Object p0) throws Exception {
    // A value that is not a Disposable throws ClassCastException here.
    ZyingPresenter.access$13700(presenter, (Disposable) p0);
  }
}
