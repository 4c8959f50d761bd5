/*
 * Wraps WifiPresenter.hideLogoutServiceLoading as an RxJava Action. logoutWithService attaches it
 * with doAfterTerminate, so the loading view is hidden once the logout record upload terminates.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class LogoutServiceHideLoadingAction implements Action
{

    public static Action create(WifiPresenter presenter)
    {
        return new LogoutServiceHideLoadingAction(presenter);
    }

    public void run()
        throws Exception
    {
        WifiPresenter.hideLogoutServiceLoading(presenter);
    }

    private LogoutServiceHideLoadingAction(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
