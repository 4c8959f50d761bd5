/*
 * Injects a GoodsSearchActivity with the StorePresenter provider by forwarding both to
 * BaseActivity_MembersInjector.injectMPresenter, after injectActivity confirms the activity is not
 * null.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsSearchInjector implements MembersInjector<GoodsSearchActivity>
{
    private final Provider<StorePresenter> presenter;

    public GoodsSearchInjector(Provider<StorePresenter> presenter)
    {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<GoodsSearchActivity> create(Provider<StorePresenter> provider)
    {
        return new GoodsSearchInjector(provider);
    }

    @Override
    public void injectMembers(GoodsSearchActivity instance)
    {
        injectActivity(instance);
    }

    public void injectActivity(GoodsSearchActivity instance)
    {
        // A null activity fails fast with a NullPointerException carrying this message, so
        // injectMPresenter is never called with one.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
