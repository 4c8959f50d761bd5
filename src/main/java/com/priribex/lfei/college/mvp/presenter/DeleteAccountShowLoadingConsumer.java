/*
 * Adapts WifiPresenter.showDeleteAccountLoading to an RxJava Consumer used in deleteAccount's
 * doOnSubscribe. accept casts its argument to Disposable before forwarding it, so any other object
 * type fails with a cast error.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class DeleteAccountShowLoadingConsumer implements Consumer
{

    public static Consumer create(WifiPresenter presenter)
    {
        return new DeleteAccountShowLoadingConsumer(presenter);
    }

    public void accept(Object obj)
        throws Exception
    {
        WifiPresenter.showDeleteAccountLoading(presenter, (Disposable)obj);
    }

    private DeleteAccountShowLoadingConsumer(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
