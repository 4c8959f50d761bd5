/*
 * Binds a UserCenterPresenter to an RxJava Action that calls UserCenterPresenter.access$16500
 * whenever it runs.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class UserCenterCleanupAction implements Action {
  private final UserCenterPresenter presenter;

  private UserCenterCleanupAction(UserCenterPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(UserCenterPresenter presenter) {
    return new UserCenterCleanupAction(presenter);
  }

  @Override
  public void run() throws Exception {
    // Any exception thrown by the called method leaves run unchanged and goes to RxJava.
    UserCenterPresenter.access$16500(presenter);
  }
}
