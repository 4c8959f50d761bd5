/*
 * Injects the UserCenterPresenter into a SettingActivity by passing the activity and the presenter
 * provider to BaseActivity_MembersInjector.injectMPresenter. The static create method is a factory
 * for the same constructor.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.setting;

import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public SettingActivityMembersInjector(Provider<UserCenterPresenter> presenterProvider) {
    // This check runs only when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(Provider<UserCenterPresenter> presenterProvider) {
      return new SettingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    // A null activity fails fast with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
