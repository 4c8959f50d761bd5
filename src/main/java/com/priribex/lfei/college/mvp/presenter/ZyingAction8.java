/*
 * Adapts a ZyingPresenter to RxJava's Action so that running it calls a static presenter method.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class ZyingAction8 implements Action {
  private final ZyingPresenter presenter;

  private ZyingAction8(ZyingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(ZyingPresenter presenter) {
    return new ZyingAction8(presenter);
  }

  @Override
  public void run() throws Exception {
    // Any exception thrown here propagates out of run.
    ZyingPresenter.access$12100(presenter);
  }
}
