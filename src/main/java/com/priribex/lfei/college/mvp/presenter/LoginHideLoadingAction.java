/*
 * Rx Action that, when run, calls WifiPresenter.hideLoginLoading with the presenter given to
 * create. Each create call returns a new instance.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class LoginHideLoadingAction implements Action
{

    public static Action create(WifiPresenter presenter)
    {
        return new LoginHideLoadingAction(presenter);
    }

    public void run()
        throws Exception
    {
        WifiPresenter.hideLoginLoading(presenter);
    }

    private LoginHideLoadingAction(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
