/*
 * Adapts WifiPresenter.showSchoolLoading to an RxJava Consumer for loadSchoolOperators'
 * doOnSubscribe. accept casts its argument to Disposable, so passing anything other than the
 * subscription's Disposable throws.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class SchoolShowLoadingConsumer implements Consumer
{

    public static Consumer create(WifiPresenter presenter)
    {
        return new SchoolShowLoadingConsumer(presenter);
    }

    public void accept(Object obj)
        throws Exception
    {
        WifiPresenter.showSchoolLoading(presenter, (Disposable)obj);
    }

    private SchoolShowLoadingConsumer(WifiPresenter presenter)
    {
        this.presenter = presenter;
    }

    private final WifiPresenter presenter;
}
