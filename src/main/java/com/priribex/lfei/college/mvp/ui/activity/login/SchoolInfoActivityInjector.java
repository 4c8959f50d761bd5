/*
 * Injects a UserInfoPresenter into SchoolInfoImproveActivity through Dagger's MembersInjector. The
 * class name differs from the target type, but only SchoolInfoImproveActivity is accepted.
 * injectMembers calls injectActivity, which throws on a null activity and then passes the provider
 * to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import com.priribex.lfei.college.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SchoolInfoActivityInjector implements MembersInjector<SchoolInfoImproveActivity> {
    private final Provider<UserInfoPresenter> provider;

    public SchoolInfoActivityInjector(Provider<UserInfoPresenter> provider) {
        // This check is active only when Java assertions are enabled; otherwise a null provider is
        // stored.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SchoolInfoImproveActivity> createInjector(Provider<UserInfoPresenter> provider) {
        return new SchoolInfoActivityInjector(provider);
    }

    @Override
    public void injectMembers(SchoolInfoImproveActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(SchoolInfoImproveActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, provider);
    }
}
