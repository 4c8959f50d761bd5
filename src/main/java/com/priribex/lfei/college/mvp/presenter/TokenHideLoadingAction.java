/*
 * Wraps WifiPresenter.hideTokenLoading as an RxJava Action that fetchToken passes to
 * doAfterTerminate, hiding the loading view once the token request ends.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class TokenHideLoadingAction implements Action
{

    public static Action create(WifiPresenter presenter)
    {
        return new TokenHideLoadingAction(presenter);
    }

    public void run()
        throws Exception
    {
        WifiPresenter.hideTokenLoading(presenter);
    }

    private TokenHideLoadingAction(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
