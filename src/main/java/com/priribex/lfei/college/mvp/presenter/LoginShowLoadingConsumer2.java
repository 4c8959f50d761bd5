package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoginShowLoadingConsumer2 implements Consumer
{

    public static Consumer create(WifiPresenter presenter)
    {
        return new LoginShowLoadingConsumer2(presenter);
    }

    public void accept(Object obj)
        throws Exception
    {
        WifiPresenter.showLoginLoading(presenter, (Disposable)obj);
    }

    private LoginShowLoadingConsumer2(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
