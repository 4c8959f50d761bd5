/*
 * Injects a ZyingFragment's presenter. create or the constructor captures a ZyingPresenter
 * provider, and injectMembers goes through injectFragment, which hands that provider and the
 * fragment to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZyingFragmentMembersInjector implements MembersInjector<ZyingFragment> {
  private final Provider<ZyingPresenter> presenterProvider;

  public ZyingFragmentMembersInjector(Provider<ZyingPresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled; without them a null provider is
    // stored and surfaces only at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZyingFragment> create(Provider<ZyingPresenter> presenterProvider) {
    return new ZyingFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ZyingFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(ZyingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
