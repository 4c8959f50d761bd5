/*
 * Connects Dagger member injection to GroupSearchResultActivity: one ZyingPresenter provider is
 * captured when the injector is built, and each injectMembers call rejects a null activity before
 * the base activity's injector sets the presenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for GroupSearchResultActivity. It hands the provider itself, not a
 * presenter, to BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
public final class GroupSearchResultActivity_MembersInjector implements MembersInjector<GroupSearchResultActivity> {
  private final Provider<ZyingPresenter> presenterProvider;

  public GroupSearchResultActivity_MembersInjector(Provider<ZyingPresenter> presenterProvider) {
    // Active only when Java assertions are enabled; otherwise a null provider is stored and
    // nothing fails here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupSearchResultActivity> create(Provider<ZyingPresenter> provider) {
    return new GroupSearchResultActivity_MembersInjector(provider);
  }

  public void injectMembers(GroupSearchResultActivity activity) {
    // Throws NullPointerException for a null activity so the base injector never receives one.
    if(activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, this.presenterProvider);
    }
  }
}
