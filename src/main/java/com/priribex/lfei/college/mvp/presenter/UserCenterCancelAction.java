/*
 * Wraps a UserCenterPresenter as an RxJava Action that calls UserCenterPresenter.access$14700 on
 * each run.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class UserCenterCancelAction implements Action {
  private final UserCenterPresenter presenter;

  private UserCenterCancelAction(UserCenterPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * The constructor is private, so this static method is the only way to get one.
   */
  public static Action create(UserCenterPresenter presenter) {
    return new UserCenterCancelAction(presenter);
  }

  @Override
  public void run() throws Exception {
    UserCenterPresenter.access$14700(presenter);
  }
}
