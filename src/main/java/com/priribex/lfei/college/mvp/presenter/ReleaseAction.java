/*
 * Wraps UserInfoPresenter.release() as an RxJava Action that calls it on the presenter passed to
 * create.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class ReleaseAction implements Action {

    private final UserInfoPresenter presenter;

    private ReleaseAction(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(UserInfoPresenter presenter) {
        return new ReleaseAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.release();
    }
}
