/*
 * Wraps UserInfoPresenter.hideProgress() as an RxJava Action that holds the presenter, so an
 * operator can call it with no arguments.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class HideProgressAction implements Action {

    private final UserInfoPresenter presenter;

    private HideProgressAction(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(UserInfoPresenter presenter) {
        return new HideProgressAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.hideProgress();
    }
}
