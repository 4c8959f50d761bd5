/*
 * Holds a LoginPresenter provider and applies it to an UpdatePwdActivity through the shared
 * base-activity injection step. The public constructor and the static create factory build the
 * same injector. injectMembers rejects a null activity with a NullPointerException before anything
 * is delegated.
 */
package com.priribex.lfei.college.mvp.ui.activity.login;

import com.priribex.lfei.college.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a LoginPresenter provider into an UpdatePwdActivity. The provider itself, not a
 * presenter taken from it, is passed to BaseActivity_MembersInjector.injectMPresenter.
 */
public final class UpdatePwdActivityMembersInjector implements MembersInjector<UpdatePwdActivity> {

    private final Provider<LoginPresenter> presenterProvider;

    public UpdatePwdActivityMembersInjector(Provider<LoginPresenter> presenterProvider) {
        // This check runs only when Java assertions are enabled, so without them a null provider
        // is accepted and stored.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<UpdatePwdActivity> create(Provider<LoginPresenter> presenterProvider) {
        return new UpdatePwdActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(UpdatePwdActivity instance) {
        // A null target is refused here, so the base injector is only reached with a real
        // activity.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
        }
    }
}
