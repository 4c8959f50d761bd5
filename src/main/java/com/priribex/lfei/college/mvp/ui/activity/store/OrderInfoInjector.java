/*
 * Injects an OrderInfoActivity with the StorePresenter provider by passing both to
 * BaseActivity_MembersInjector.injectMPresenter; injectMembers delegates to injectActivity, which
 * rejects a null activity first.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInfoInjector implements MembersInjector<OrderInfoActivity>
{
    private final Provider<StorePresenter> presenter;

    public OrderInfoInjector(Provider<StorePresenter> presenter)
    {
        // Takes effect only with assertions enabled; without them a null provider is kept
        // unchecked.
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<OrderInfoActivity> create(Provider<StorePresenter> provider)
    {
        return new OrderInfoInjector(provider);
    }

    @Override
    public void injectMembers(OrderInfoActivity instance)
    {
        injectActivity(instance);
    }

    public void injectActivity(OrderInfoActivity instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
