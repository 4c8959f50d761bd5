/*
 * Adapts a ZyingPresenter to RxJava's Consumer, passing each accepted value together with the
 * presenter to a static ZyingPresenter method.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ZyingDisposableConsumer2 implements Consumer {
  private final ZyingPresenter presenter;

  private ZyingDisposableConsumer2(ZyingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(ZyingPresenter presenter) {
    return new ZyingDisposableConsumer2(presenter);
  }

  @Override
  public void accept(Object p0) throws Exception {
    // A value that is not a Disposable throws ClassCastException here.
    ZyingPresenter.access$13400(presenter, (Disposable) p0);
  }
}
