/*
 * Adapts a ZyingPresenter to RxJava's Action so that running it calls a static presenter method.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class ZyingAction7 implements Action {
  private final ZyingPresenter presenter;

  private ZyingAction7(ZyingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(ZyingPresenter presenter) {
    return new ZyingAction7(presenter);
  }

  @Override
  public void run() throws Exception {
    // Any exception thrown here propagates out of run.
    ZyingPresenter.access$14000(presenter);
  }
}
