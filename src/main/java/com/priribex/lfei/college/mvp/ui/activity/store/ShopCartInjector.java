/*
 * Passes the StorePresenter provider into a ShopCartActivity through
 * BaseActivity_MembersInjector.injectMPresenter; injectMembers goes through injectActivity, which
 * throws on a null activity.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCartInjector implements MembersInjector<ShopCartActivity>
{
    private final Provider<StorePresenter> presenter;

    public ShopCartInjector(Provider<StorePresenter> presenter)
    {
        // Checked only when assertions are enabled; otherwise a null provider is stored as is.
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<ShopCartActivity> create(Provider<StorePresenter> provider)
    {
        return new ShopCartInjector(provider);
    }

    @Override
    public void injectMembers(ShopCartActivity instance)
    {
        injectActivity(instance);
    }

    public void injectActivity(ShopCartActivity instance)
    {
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
