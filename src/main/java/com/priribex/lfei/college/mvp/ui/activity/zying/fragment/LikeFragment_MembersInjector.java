/*
 * Supplies LikeFragment with a ZyingPresenter. The provider is kept from construction until
 * injectMembers runs, so one injector can serve several fragments, each getting whatever the
 * provider returns at that time.
 */
package com.priribex.lfei.college.mvp.ui.activity.zying.fragment;

import com.priribex.lfei.college.mvp.presenter.ZyingPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for LikeFragment. It hands the presenter provider to the base injector.
 */
public final class LikeFragment_MembersInjector implements MembersInjector<LikeFragment> {
  private final Provider<ZyingPresenter> presenterProvider;

  public LikeFragment_MembersInjector(Provider<ZyingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LikeFragment> create(Provider<ZyingPresenter> presenterProvider) {
    return new LikeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LikeFragment instance) {
    // Null is rejected before the base injector sees the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
