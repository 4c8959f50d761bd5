/*
 * Injects a LoginPresenter into LoginActivity through Dagger's MembersInjector contract.
 * createInjector wraps the provider; injectMembers calls injectActivity, which throws on a null
 * activity and then passes the provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import com.priribex.lfei.college.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
    private final Provider<LoginPresenter> provider;

    public LoginActivityInjector(Provider<LoginPresenter> provider) {
        // Checked only when Java assertions are enabled, so a null provider can otherwise be
        // stored.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<LoginActivity> createInjector(Provider<LoginPresenter> provider) {
        return new LoginActivityInjector(provider);
    }

    @Override
    public void injectMembers(LoginActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(LoginActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider);
    }
}
