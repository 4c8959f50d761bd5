/*
 * Fills the presenter of a SendMsgListActivity by handing this provider to the base activity's
 * injector, which sets mPresenter. The provider is fixed at construction. A null activity is
 * rejected with a NullPointerException instead of being skipped.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg;

import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMsgListActivity_MembersInjector implements MembersInjector<SendMsgListActivity> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public SendMsgListActivity_MembersInjector(Provider<UserCenterPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SendMsgListActivity> create(Provider<UserCenterPresenter> presenterProvider) {  
      return new SendMsgListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SendMsgListActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
