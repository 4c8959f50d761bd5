/*
 * Injects a FindFragment's presenter. create or the constructor captures a HomePresenter provider,
 * and injectMembers goes through injectFragment, which hands that provider and the fragment to
 * BaseFragment_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import com.priribex.lfei.college.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragmentMembersInjector implements MembersInjector<FindFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public FindFragmentMembersInjector(Provider<HomePresenter> presenterProvider) {
    // The assert only runs when Java assertions are enabled; without them a null provider is
    // stored and surfaces only at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FindFragment> create(Provider<HomePresenter> presenterProvider) {
    return new FindFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindFragment instance) {
    injectFragment(instance);
  }

  public void injectFragment(FindFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
