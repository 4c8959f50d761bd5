/*
 * Holds a UserInfoPresenter provider and applies it to a UserInfoImproveActivity through the
 * shared base-activity injection step. Instances come from the public constructor or the static
 * create factory. injectMembers throws NullPointerException for a null activity and otherwise
 * delegates once, without touching the provider.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import com.priribex.lfei.college.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a UserInfoPresenter provider into a UserInfoImproveActivity. This class never calls
 * get() on the provider; it passes the provider itself to BaseActivity_MembersInjector.injectMPresenter.
 */
public final class UserInfoImproveActivityMembersInjector implements MembersInjector<UserInfoImproveActivity> {

    private final Provider<UserInfoPresenter> presenterProvider;

    public UserInfoImproveActivityMembersInjector(Provider<UserInfoPresenter> presenterProvider) {
        // Only enforced when assertions are enabled; otherwise a null provider is stored as given.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UserInfoImproveActivity> create(Provider<UserInfoPresenter> presenterProvider) {
        return new UserInfoImproveActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UserInfoImproveActivity instance) {
        // Null targets fail fast with a NullPointerException, so the delegate call below never
        // receives null.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
        }
    }
}
