/*
 * Wraps UserInfoPresenter.showProgress(Disposable) as a raw RxJava Consumer bound to the presenter
 * given to create.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class ShowProgressConsumer implements Consumer {

    private final UserInfoPresenter presenter;

    private ShowProgressConsumer(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(UserInfoPresenter presenter) {
        return new ShowProgressConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The argument arrives as Object; the cast throws ClassCastException unless a Disposable
        // is passed in.
        presenter.showProgress((Disposable) o);
    }
}
