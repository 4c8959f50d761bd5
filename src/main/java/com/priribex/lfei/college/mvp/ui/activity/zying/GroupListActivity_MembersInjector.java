/*
 * Connects Dagger member injection to GroupListActivity: the injector stores one ZyingPresenter
 * provider at construction, and injectMembers rejects a null activity before the base activity's
 * injector sets the presenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for GroupListActivity. It hands the provider itself, not a presenter, to
 * BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
public final class GroupListActivity_MembersInjector implements MembersInjector<GroupListActivity> {
  private final Provider<ZyingPresenter> presenterProvider;

  public GroupListActivity_MembersInjector(Provider<ZyingPresenter> presenterProvider) {
    // Enforced only with Java assertions enabled; otherwise a null provider passes through
    // unchecked.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupListActivity> create(Provider<ZyingPresenter> provider) {
    return new GroupListActivity_MembersInjector(provider);
  }

  public void injectMembers(GroupListActivity activity) {
    // Null targets raise NullPointerException before any delegation happens.
    if(activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, this.presenterProvider);
    }
  }
}
