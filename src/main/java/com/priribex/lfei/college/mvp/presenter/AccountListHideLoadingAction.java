/*
 * Adapts WifiPresenter's static hideAccountListLoading hook to an RxJava Action, so getAccountList
 * can hand it to doAfterTerminate and clear the loading view once the request ends.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class AccountListHideLoadingAction implements Action
{

    public static Action create(WifiPresenter presenter)
    {
        return new AccountListHideLoadingAction(presenter);
    }

    public void run()
        throws Exception
    {
        WifiPresenter.hideAccountListLoading(presenter);
    }

    private AccountListHideLoadingAction(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
