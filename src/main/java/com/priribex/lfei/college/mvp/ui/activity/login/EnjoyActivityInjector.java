/*
 * Injects a UserInfoPresenter into EnjoyActivity by implementing Dagger's MembersInjector.
 * createInjector wraps a provider; injectMembers goes through injectActivity, which rejects a null
 * activity and then hands the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import com.priribex.lfei.college.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnjoyActivityInjector implements MembersInjector<EnjoyActivity> {
    private final Provider<UserInfoPresenter> provider;

    public EnjoyActivityInjector(Provider<UserInfoPresenter> provider) {
        // This check runs only when Java assertions are enabled; otherwise a null provider is
        // stored here.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<EnjoyActivity> createInjector(Provider<UserInfoPresenter> provider) {
        return new EnjoyActivityInjector(provider);
    }

    @Override
    public void injectMembers(EnjoyActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(EnjoyActivity instance) {
        // A null activity fails here with a message, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider);
    }
}
