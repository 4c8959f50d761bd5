/*
 * Dagger members injector that places a LaunchPresenter from the given provider into the
 * activity's mPresenter field through BaseActivity_MembersInjector.
 */
package com.priribex.lfei.college.mvp.ui.activity.launch;

import com.priribex.lfei.college.mvp.presenter.LaunchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LaunchActivity_MembersInjector implements MembersInjector<LaunchActivity> {
    private final Provider<LaunchPresenter> presenterProvider;

    public LaunchActivity_MembersInjector(Provider<LaunchPresenter> presenterProvider) {
        // Checked only with Java assertions enabled; otherwise a null provider is stored
        // unchecked.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LaunchActivity> create(Provider<LaunchPresenter> presenterProvider) {
        return new LaunchActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LaunchActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(LaunchActivity instance) {
        // A null target fails with a NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
