/*
 * Wraps UserPresenter.onLoadStart as a raw RxJava Consumer with a fixed presenter and refresh
 * flag; UserPresenter.loadUsers hands it to doOnSubscribe, which supplies the subscription's
 * Disposable.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowLoadingConsumer2 implements Consumer {

    private final UserPresenter presenter;
    private final boolean refresh;

    private ShowLoadingConsumer2(UserPresenter presenter,boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    public static Consumer create(UserPresenter presenter,boolean refresh) {
        return new ShowLoadingConsumer2(presenter,refresh);
    }

    @Override
    public void accept(Object o) throws Exception {
        // A raw Consumer receives Object, so the argument is cast; anything other than a
        // Disposable throws ClassCastException here.
        UserPresenter.onLoadStart(presenter, refresh, (Disposable) o);
    }
}
