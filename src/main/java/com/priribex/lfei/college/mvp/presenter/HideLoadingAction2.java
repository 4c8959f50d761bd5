/*
 * Wraps UserPresenter.onLoadEnd as an RxJava Action with the presenter and refresh flag fixed at
 * creation; UserPresenter.loadUsers passes it to doAfterTerminate.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class HideLoadingAction2 implements Action {

    private final UserPresenter presenter;
    /**
     * Must match the flag given to ShowLoadingConsumer2 so the indicator that was shown is the one
     * hidden.
     */
    private final boolean refresh;

    private HideLoadingAction2(UserPresenter presenter,boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static Action create(UserPresenter presenter,boolean refresh) {
        return new HideLoadingAction2(presenter,refresh);
    }

    @Override
    public void run() throws Exception {
        UserPresenter.onLoadEnd(presenter, refresh);
    }
}
