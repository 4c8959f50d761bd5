/*
 * Lets RxJava call UserCenterPresenter.access$17800 on a fixed presenter each time this Action
 * runs.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class UserCenterRestartAction implements Action {
  private final UserCenterPresenter presenter;

  private UserCenterRestartAction(UserCenterPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The constructor is private, so this static method is the only way to get an instance.
   */
  public static Action create(UserCenterPresenter presenter) {
    return new UserCenterRestartAction(presenter);
  }

  @Override
  public void run() throws Exception {
    UserCenterPresenter.access$17800(presenter);
  }
}
