/*
 * Turns a UserCenterPresenter into an RxJava Consumer that hands each value to
 * UserCenterPresenter.access$15700.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class UserCenterErrorConsumer implements Consumer {
  private final UserCenterPresenter presenter;

  private UserCenterErrorConsumer(UserCenterPresenter presenter) {
    this.presenter = presenter;
  }

  public static Consumer create(UserCenterPresenter presenter) {
    return new UserCenterErrorConsumer(presenter);
  }

  @Override
  public void accept(Object value) throws Exception {
    // The value must be a Disposable; anything else fails the cast with ClassCastException.
    UserCenterPresenter.access$15700(presenter, (Disposable) value);
  }
}
