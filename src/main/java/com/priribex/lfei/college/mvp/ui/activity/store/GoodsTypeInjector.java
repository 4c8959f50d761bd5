/*
 * Connects a GoodsTypeActivity to the StorePresenter provider via
 * BaseActivity_MembersInjector.injectMPresenter; the static create factory and the public
 * constructor build the same injector.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsTypeInjector implements MembersInjector<GoodsTypeActivity>
{
    private final Provider<StorePresenter> presenter;

    public GoodsTypeInjector(Provider<StorePresenter> presenter)
    {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<GoodsTypeActivity> create(Provider<StorePresenter> provider)
    {
        return new GoodsTypeInjector(provider);
    }

    @Override
    public void injectMembers(GoodsTypeActivity instance)
    {
        injectActivity(instance);
    }

    public void injectActivity(GoodsTypeActivity instance)
    {
        // Checked here rather than in injectMembers, so calling injectActivity directly gets the
        // same NullPointerException.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
