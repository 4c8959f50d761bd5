/*
 * Wraps UserInfoPresenter.clearSubscription() as an RxJava Action, so an operator that takes an
 * Action can call it on the presenter given to create.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class ClearSubscriptionAction implements Action {

    private final UserInfoPresenter presenter;

    private ClearSubscriptionAction(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action create(UserInfoPresenter presenter) {
        return new ClearSubscriptionAction(presenter);
    }

    @Override
    public void run() throws Exception {
        presenter.clearSubscription();
    }
}
