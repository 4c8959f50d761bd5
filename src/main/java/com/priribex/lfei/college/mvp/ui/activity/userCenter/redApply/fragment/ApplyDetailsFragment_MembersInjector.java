/*
 * Supplies an ApplyDetailsFragment with its UserCenterPresenter. The provider given at
 * construction or through create is kept, and each injectMembers call rejects a null fragment,
 * then hands the fragment and the provider to the base fragment's presenter injection.
 */
package com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.fragment;

import com.priribex.lfei.college.mvp.presenter.UserCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyDetailsFragment_MembersInjector implements MembersInjector<ApplyDetailsFragment> {
  private final Provider<UserCenterPresenter> presenterProvider;

  public ApplyDetailsFragment_MembersInjector(Provider<UserCenterPresenter> presenterProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ApplyDetailsFragment> create(Provider<UserCenterPresenter> presenterProvider) {
    return new ApplyDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ApplyDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
