package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.functions.Action;

final class LoginHideLoadingAction2 implements Action
{

    public static Action create(WifiPresenter presenter)
    {
        return new LoginHideLoadingAction2(presenter);
    }

    public void run()
        throws Exception
    {
        WifiPresenter.hideLoginLoading(presenter);
    }

    private LoginHideLoadingAction2(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
