/*
 * Wraps UserInfoPresenter.addSubscription(Disposable) as a raw RxJava Consumer bound to one
 * presenter, for an operator that hands it the subscription.
 */
package com.priribex.lfei.college.mvp.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

final class UserInfoAddSubscriptionConsumer implements Consumer {

    private final UserInfoPresenter presenter;

    private UserInfoAddSubscriptionConsumer(UserInfoPresenter presenter) {
        this.presenter = presenter;
    }

    public static Consumer create(UserInfoPresenter presenter) {
        return new UserInfoAddSubscriptionConsumer(presenter);
    }

    @Override
    public void accept(Object o) throws Exception {
        // The raw Consumer gets Object; a non-Disposable argument fails the cast with
        // ClassCastException.
        presenter.addSubscription((Disposable) o);
    }
}
