/*
 * Supplies the presenter for a RedPeopleInfoActivity. A Provider of UserCenterPresenter is held
 * from construction, and injectMembers hands the activity plus that provider to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedPeopleInfoActivity_MembersInjector implements MembersInjector<RedPeopleInfoActivity> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public RedPeopleInfoActivity_MembersInjector(Provider<UserCenterPresenter> presenterProvider) {  
    // The check applies only with assertions enabled; otherwise a null provider is stored
    // unchanged.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedPeopleInfoActivity> create(Provider<UserCenterPresenter> presenterProvider) {  
      return new RedPeopleInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RedPeopleInfoActivity instance) {  
    // A null activity fails here with NullPointerException, before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
