/*
 * Injects an OrderPayActivity with the StorePresenter provider via
 * BaseActivity_MembersInjector.injectMPresenter; a null activity stops at a NullPointerException
 * in injectActivity.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPayInjector implements MembersInjector<OrderPayActivity>
{
    private final Provider<StorePresenter> presenter;

    public OrderPayInjector(Provider<StorePresenter> presenter)
    {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<OrderPayActivity> create(Provider<StorePresenter> provider)
    {
        return new OrderPayInjector(provider);
    }

    @Override
    public void injectMembers(OrderPayActivity instance)
    {
        // Routing through injectActivity keeps one null check for both public entry points.
        injectActivity(instance);
    }

    public void injectActivity(OrderPayActivity instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
