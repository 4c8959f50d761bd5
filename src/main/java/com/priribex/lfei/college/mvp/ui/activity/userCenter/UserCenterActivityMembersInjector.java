/*
 * Dagger members injector for UserCenterActivity. It captures a UserCenterPresenter provider once
 * and, for every non-null activity passed to injectMembers, delegates to
 * BaseActivity_MembersInjector.injectMPresenter with that provider.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserCenterActivityMembersInjector implements MembersInjector<UserCenterActivity> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public UserCenterActivityMembersInjector(Provider<UserCenterPresenter> presenterProvider) {
    // The assert is skipped unless assertions are enabled, in which case a null provider would be
    // kept.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserCenterActivity> create(Provider<UserCenterPresenter> presenterProvider) {
      return new UserCenterActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserCenterActivity instance) {
    // Rejecting null here means injectMPresenter always receives a real activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
