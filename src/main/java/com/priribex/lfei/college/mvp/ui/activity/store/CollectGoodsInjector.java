/*
 * Injects the StorePresenter provider into a CollectGoodsActivity by handing it to
 * BaseActivity_MembersInjector.injectMPresenter. The create factory or the constructor builds the
 * injector around one provider, and injectMembers sends each call through injectActivity, which
 * rejects a null activity first.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectGoodsInjector implements MembersInjector<CollectGoodsActivity>
{
    /**
     * Set once in the constructor and passed on unchanged; this class never calls get on it.
     */
    private final Provider<StorePresenter> presenter;

    public CollectGoodsInjector(Provider<StorePresenter> presenter)
    {
        assert presenter != null;
        this.presenter = presenter;
    }

    public static MembersInjector<CollectGoodsActivity> create(Provider<StorePresenter> provider)
    {
        return new CollectGoodsInjector(provider);
    }

    @Override
    public void injectMembers(CollectGoodsActivity instance)
    {
        injectActivity(instance);
    }

    public void injectActivity(CollectGoodsActivity instance)
    {
        // A null instance throws here, before the provider reaches BaseActivity_MembersInjector.injectMPresenter.
        if (instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter);
    }
}
