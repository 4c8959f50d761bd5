/*
 * Dagger members injector for JuniorFragment. It stores the presenter provider, and injectMembers
 * passes the fragment and that provider to the BaseFragment presenter injection helper, which sets
 * mPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.fragment;

import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JuniorFragmentMembersInjector implements MembersInjector<JuniorFragment> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public JuniorFragmentMembersInjector(Provider<UserCenterPresenter> presenterProvider) {  
    // The assert only runs when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<JuniorFragment> create(Provider<UserCenterPresenter> presenterProvider) {
      return new JuniorFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(JuniorFragment instance) {  
    // A null fragment throws NullPointerException before any injection.
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
