/*
 * Adapts a UserCenterPresenter into an RxJava Consumer that passes each value to
 * UserCenterPresenter.access$16300.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class UserCenterLoadingConsumer implements Consumer {
  private final UserCenterPresenter presenter;

  private UserCenterLoadingConsumer(UserCenterPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(UserCenterPresenter presenter) {
    return new UserCenterLoadingConsumer(presenter);
  }

  @Override
  public void accept(Object value) throws Exception {
    // The cast throws ClassCastException for any value that is not a Disposable, so attach this
    // only where RxJava supplies a Disposable.
    UserCenterPresenter.access$16300(presenter, (Disposable) value);
  }
}
