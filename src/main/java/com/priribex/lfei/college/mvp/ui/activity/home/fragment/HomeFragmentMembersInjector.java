/*
 * Dagger members injector that fills a HomeFragment's presenter by passing the instance and the
 * HomePresenter provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import com.priribex.lfei.college.mvp.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector  implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> presenterProvider;

  public HomeFragmentMembersInjector(Provider<HomePresenter> presenterProvider) {
    // The assert fires only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> presenterProvider) {
      return new HomeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment fails here, before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
