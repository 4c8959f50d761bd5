/*
 * Dagger members injector that places a GuidancePresenter from the given provider into the
 * activity's mPresenter field through BaseActivity_MembersInjector.
 */
package com.priribex.lfei.college.mvp.ui.activity.launch;

import com.priribex.lfei.college.mvp.presenter.GuidancePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuidanceActivity_MembersInjector implements MembersInjector<GuidanceActivity> {
    private final Provider<GuidancePresenter> presenterProvider;

    public GuidanceActivity_MembersInjector(Provider<GuidancePresenter> presenterProvider) {
        // Runs only when Java assertions are enabled; otherwise a null provider is accepted.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GuidanceActivity> create(Provider<GuidancePresenter> presenterProvider) {
        return new GuidanceActivity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GuidanceActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(GuidanceActivity instance) {
        // A null target fails with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
