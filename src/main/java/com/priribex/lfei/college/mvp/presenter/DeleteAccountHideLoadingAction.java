/*
 * Wraps WifiPresenter.hideDeleteAccountLoading as an RxJava Action. deleteAccount registers it
 * with doAfterTerminate, so the loading view is hidden after the delete request completes or
 * fails.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class DeleteAccountHideLoadingAction implements Action
{

    public static Action create(WifiPresenter presenter)
    {
        return new DeleteAccountHideLoadingAction(presenter);
    }

    public void run()
        throws Exception
    {
        WifiPresenter.hideDeleteAccountLoading(presenter);
    }

    private DeleteAccountHideLoadingAction(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
