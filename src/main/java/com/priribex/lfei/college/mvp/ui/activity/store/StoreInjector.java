/*
 * Injects a StoreActivity with the StorePresenter provider via
 * BaseActivity_MembersInjector.injectMPresenter; create wraps the constructor, and injectMembers
 * and injectActivity share one path with a null check.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreInjector implements MembersInjector<StoreActivity>
{
    private final Provider<StorePresenter> presenter;

    public StoreInjector(Provider<StorePresenter> presenter)
    {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<StoreActivity> create(Provider<StorePresenter> provider)
    {
        return new StoreInjector(provider);
    }

    @Override
    public void injectMembers(StoreActivity instance)
    {
        injectActivity(instance);
    }

    public void injectActivity(StoreActivity instance)
    {
        // Failing here keeps a null activity away from injectMPresenter and gives a clear message.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
