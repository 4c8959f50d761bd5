/*
 * Forwards each subscription's Disposable to HomePresenter.onBegin as an RxJava Consumer. It casts
 * the received object to Disposable, and the create factory binds one presenter per adapter
 * instance.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer3 implements Consumer
{

    public static Consumer create(HomePresenter presenter)
    {
        return new ShowLoadingConsumer3(presenter);
    }

    public void accept(Object obj)
        throws Exception
    {
        HomePresenter.onBegin(presenter, (Disposable)obj);
    }

    private ShowLoadingConsumer3(HomePresenter presenter)
    {
        this.presenter = presenter;
    }

    private final HomePresenter presenter;
}
