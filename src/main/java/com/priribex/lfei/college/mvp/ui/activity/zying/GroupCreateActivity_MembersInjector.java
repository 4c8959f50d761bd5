/*
 * Connects Dagger member injection to GroupCreateActivity: one ZyingPresenter provider is fixed at
 * construction, and every injectMembers call validates the activity before the base activity's
 * injector wires the presenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying;

import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for GroupCreateActivity. It hands the provider itself, not a presenter,
 * to BaseActivity_MembersInjector.injectMPresenter together with the activity.
 */
public final class GroupCreateActivity_MembersInjector implements MembersInjector<GroupCreateActivity> {
  private final Provider<ZyingPresenter> presenterProvider;

  public GroupCreateActivity_MembersInjector(Provider<ZyingPresenter> presenterProvider) {
    // Only enforced when Java assertions are on; without them a null provider is kept as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GroupCreateActivity> create(Provider<ZyingPresenter> provider) {
    return new GroupCreateActivity_MembersInjector(provider);
  }

  public void injectMembers(GroupCreateActivity activity) {
    // A null activity stops here with NullPointerException instead of reaching the base injector.
    if(activity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, this.presenterProvider);
    }
  }
}
