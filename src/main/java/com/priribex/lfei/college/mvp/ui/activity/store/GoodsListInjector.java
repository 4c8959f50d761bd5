/*
 * Gives a GoodsListActivity its StorePresenter provider through
 * BaseActivity_MembersInjector.injectMPresenter. The provider is fixed at construction, and
 * injectMembers delegates to injectActivity so the null check guards both entry points.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsListInjector implements MembersInjector<GoodsListActivity>
{
    /**
     * The Provider object itself is handed on at injection; nothing here obtains a presenter from
     * it.
     */
    private final Provider<StorePresenter> presenter;

    public GoodsListInjector(Provider<StorePresenter> presenter)
    {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<GoodsListActivity> create(Provider<StorePresenter> provider)
    {
        return new GoodsListInjector(provider);
    }

    @Override
    public void injectMembers(GoodsListActivity instance)
    {
        // Delegating keeps the interface method and the public helper on one path.
        injectActivity(instance);
    }

    public void injectActivity(GoodsListActivity instance)
    {
        // A null instance throws before BaseActivity_MembersInjector.injectMPresenter is reached.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
