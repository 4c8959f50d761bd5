/*
 * Dagger members injector for UserHomeActivity: it keeps a presenter Provider, and each
 * injectMembers call passes the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.userHome;

import com.priribex.lfei.college.mvp.presenter.UserHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeActivityMembersInjector implements MembersInjector<UserHomeActivity> {
  private final Provider<UserHomePresenter> presenterProvider;

  public UserHomeActivityMembersInjector(Provider<UserHomePresenter> presenterProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserHomeActivity> create(
      Provider<UserHomePresenter> presenterProvider) {
    return new UserHomeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserHomeActivity instance) {
    // A null target is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
