package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply;

import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectImageActivity_MembersInjector implements MembersInjector<SelectImageActivity> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public SelectImageActivity_MembersInjector(Provider<UserCenterPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectImageActivity> create(Provider<UserCenterPresenter> presenterProvider) {  
      return new SelectImageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SelectImageActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
