/*
 * Adapts WifiPresenter.showLogoutLoading to an RxJava Consumer for logout's doOnSubscribe step.
 * The received object is cast to Disposable before forwarding, so only a subscription's Disposable
 * may be passed in.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class LogoutShowLoadingConsumer implements Consumer
{

    public static Consumer create(WifiPresenter presenter)
    {
        return new LogoutShowLoadingConsumer(presenter);
    }

    public void accept(Object obj)
        throws Exception
    {
        WifiPresenter.showLogoutLoading(presenter, (Disposable)obj);
    }

    private LogoutShowLoadingConsumer(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
