/*
 * Supplies a GoodsInfoActivity with the StorePresenter provider by passing it to
 * BaseActivity_MembersInjector.injectMPresenter; injectMembers and injectActivity are two entry
 * points to the same path, and both refuse a null activity.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsInfoInjector implements MembersInjector<GoodsInfoActivity>
{
    private final Provider<StorePresenter> presenter;

    public GoodsInfoInjector(Provider<StorePresenter> presenter)
    {
        // The assert only runs when Java assertions are enabled; otherwise a null provider is
        // stored without a check.
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<GoodsInfoActivity> create(Provider<StorePresenter> provider)
    {
        return new GoodsInfoInjector(provider);
    }

    @Override
    public void injectMembers(GoodsInfoActivity instance)
    {
        injectActivity(instance);
    }

    public void injectActivity(GoodsInfoActivity instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
