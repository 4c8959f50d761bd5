/*
 * Dagger members injector for UserReportActivity. It keeps the presenter provider given at
 * construction, and injectMembers hands the activity and that provider to the BaseActivity
 * presenter injection helper, which fills mPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter;

import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserReportActivityMembersInjector implements MembersInjector<UserReportActivity> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public UserReportActivityMembersInjector(Provider<UserCenterPresenter> presenterProvider) {  
    // The assert only runs when Java assertions are enabled; otherwise a null provider is stored
    // as given.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserReportActivity> create(Provider<UserCenterPresenter> presenterProvider) {
      return new UserReportActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserReportActivity instance) {  
    // A null activity fails here with NullPointerException, before the provider is used.
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
