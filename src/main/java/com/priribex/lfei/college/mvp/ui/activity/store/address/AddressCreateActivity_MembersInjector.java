/*
 * Supplies the StorePresenter dependency to an AddressCreateActivity. create wraps a Provider in a
 * new injector, and injectMembers passes that provider to the base class injector's
 * injectMPresenter for the given activity.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.address;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressCreateActivity_MembersInjector implements MembersInjector<AddressCreateActivity> {
    private final Provider<StorePresenter> presenterProvider;

    public AddressCreateActivity_MembersInjector(Provider<StorePresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddressCreateActivity> create(Provider<StorePresenter> presenterProvider) {
        return new AddressCreateActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddressCreateActivity instance) {
        // A null instance fails at once with NullPointerException instead of reaching the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
        }

    }
}
