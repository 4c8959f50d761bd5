/*
 * Gives an OrderListActivity its StorePresenter provider through
 * BaseActivity_MembersInjector.injectMPresenter, once injectActivity has checked that the activity
 * is not null.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderListInjector implements MembersInjector<OrderListActivity>
{
    /**
     * Set once by the constructor; the Provider itself, not a presenter taken from it, is passed
     * on at injection.
     */
    private final Provider<StorePresenter> presenter;

    public OrderListInjector(Provider<StorePresenter> presenter)
    {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<OrderListActivity> create(Provider<StorePresenter> provider)
    {
        return new OrderListInjector(provider);
    }

    @Override
    public void injectMembers(OrderListActivity instance)
    {
        injectActivity(instance);
    }

    public void injectActivity(OrderListActivity instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
