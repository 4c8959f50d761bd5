/*
 * Injects a LoginPresenter into RegisterActivity through Dagger's MembersInjector.
 * RegisterActivity uses the same presenter type as LoginActivity. injectMembers calls
 * injectActivity, which throws on a null activity and then passes the provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import com.priribex.lfei.college.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivityInjector implements MembersInjector<RegisterActivity> {
    private final Provider<LoginPresenter> provider;

    public RegisterActivityInjector(Provider<LoginPresenter> provider) {
        // Checked only when Java assertions are enabled; otherwise a null provider is kept.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<RegisterActivity> createInjector(Provider<LoginPresenter> provider) {
        return new RegisterActivityInjector(provider);
    }

    @Override
    public void injectMembers(RegisterActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(RegisterActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider);
    }
}
