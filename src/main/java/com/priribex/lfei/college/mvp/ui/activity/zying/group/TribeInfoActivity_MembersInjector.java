/*
 * Injects a ZyingPresenter into TribeInfoActivity through the BaseActivity injector, using the
 * provider stored by the constructor.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying.group;

import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TribeInfoActivity_MembersInjector implements MembersInjector<TribeInfoActivity> {
  private final Provider<ZyingPresenter> presenterProvider;

  public TribeInfoActivity_MembersInjector(Provider<ZyingPresenter> presenterProvider) {
    // The assert only runs when the runtime has assertions enabled. Otherwise a null provider is
    // stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TribeInfoActivity> create(Provider<ZyingPresenter> presenterProvider) {
    return new TribeInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TribeInfoActivity instance) {
    // A null instance throws NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
