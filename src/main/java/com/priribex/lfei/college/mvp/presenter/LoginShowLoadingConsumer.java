/*
 * Rx Consumer that passes each value, cast to Disposable, along with its presenter to
 * WifiPresenter.showLoginLoading. A value of any other type makes the cast throw
 * ClassCastException.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LoginShowLoadingConsumer implements Consumer
{

    public static Consumer create(WifiPresenter presenter)
    {
        return new LoginShowLoadingConsumer(presenter);
    }

    public void accept(Object obj)
        throws Exception
    {
        WifiPresenter.showLoginLoading(presenter, (Disposable)obj);
    }

    private LoginShowLoadingConsumer(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
