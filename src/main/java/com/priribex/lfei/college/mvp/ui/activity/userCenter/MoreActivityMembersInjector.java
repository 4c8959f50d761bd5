/*
 * Dagger members injector for MoreActivity. It holds one UserCenterPresenter provider for its
 * lifetime and, on each injectMembers call, gives the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreActivityMembersInjector implements MembersInjector<MoreActivity> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public MoreActivityMembersInjector(Provider<UserCenterPresenter> presenterProvider) {
    // The check only takes effect with assertions enabled; without them a null provider is
    // accepted.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MoreActivity> create(Provider<UserCenterPresenter> presenterProvider) {
      return new MoreActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MoreActivity instance) {
    // Injection into null fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
