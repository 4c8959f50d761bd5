/*
 * Adapts WifiPresenter.showAccountListLoading to an RxJava Consumer for getAccountList's
 * doOnSubscribe step. accept casts whatever it receives to Disposable, so it must only receive the
 * subscription's Disposable, or the cast throws.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class AccountListShowLoadingConsumer implements Consumer
{

    public static Consumer create(WifiPresenter presenter)
    {
        return new AccountListShowLoadingConsumer(presenter);
    }

    public void accept(Object obj)
        throws Exception
    {
        WifiPresenter.showAccountListLoading(presenter, (Disposable)obj);
    }

    private AccountListShowLoadingConsumer(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
