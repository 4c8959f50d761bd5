/*
 * Wraps WifiPresenter.hideLogoutLoading as an RxJava Action that logout passes to
 * doAfterTerminate, hiding the loading view after the portal logout finishes or errors.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class LogoutHideLoadingAction implements Action
{

    public static Action create(WifiPresenter presenter)
    {
        return new LogoutHideLoadingAction(presenter);
    }

    public void run()
        throws Exception
    {
        WifiPresenter.hideLogoutLoading(presenter);
    }

    private LogoutHideLoadingAction(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
