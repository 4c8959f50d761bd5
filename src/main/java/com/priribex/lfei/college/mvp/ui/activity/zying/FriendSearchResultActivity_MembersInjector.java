/*
 * Injects the presenter into a FriendSearchResultActivity through Dagger's MembersInjector
 * contract. The factory wraps a provider of ZyingPresenter, and each injectMembers call passes the
 * activity and that provider to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendSearchResultActivity_MembersInjector implements MembersInjector<FriendSearchResultActivity> {
  private final Provider<ZyingPresenter> presenterProvider;

  public FriendSearchResultActivity_MembersInjector(Provider<ZyingPresenter> presenterProvider) {
    // The assert is checked only when the JVM runs with assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FriendSearchResultActivity> create(
      Provider<ZyingPresenter> presenterProvider) {
    return new FriendSearchResultActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FriendSearchResultActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
