/*
 * Adapts a ZyingPresenter to RxJava's Action so that running it calls a static presenter method.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class ZyingAction4 implements Action {
  private final ZyingPresenter presenter;

  private ZyingAction4(ZyingPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action create(ZyingPresenter presenter) {
    return new ZyingAction4(presenter);
  }

  @Override
  public void run() throws Exception {
    // Any exception thrown here propagates out of run.
    ZyingPresenter.access$13500(presenter);
  }
}
