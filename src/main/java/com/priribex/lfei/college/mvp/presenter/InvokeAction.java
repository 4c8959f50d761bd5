/*
 * Wraps a MobileServicePresenter as an RxJava Action. Running the action calls
 * MobileServicePresenter.access$8200 on the wrapped presenter.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class InvokeAction implements Action {
  private final MobileServicePresenter presenter;

  private InvokeAction(MobileServicePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The constructor is private, so this is the only way to build one.
   */
  public static Action create(MobileServicePresenter presenter) {
    return new InvokeAction(presenter);
  }

  @Override
  public void run() throws Exception {
    MobileServicePresenter.access$8200(presenter);
  }
}
