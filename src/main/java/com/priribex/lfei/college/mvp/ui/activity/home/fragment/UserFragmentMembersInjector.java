/*
 * Dagger members injector that fills a UserFragment's presenter by passing the instance and the
 * UserCenterPresenter provider to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.home.fragment;

import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserFragmentMembersInjector  implements MembersInjector<UserFragment> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public UserFragmentMembersInjector(Provider<UserCenterPresenter> presenterProvider) {
    // The assert fires only when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserFragment> create(Provider<UserCenterPresenter> presenterProvider) {
      return new UserFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserFragment instance) {
    // A null fragment fails here, before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
