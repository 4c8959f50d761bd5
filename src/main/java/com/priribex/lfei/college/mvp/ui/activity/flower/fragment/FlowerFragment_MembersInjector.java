/*
 * Fills a FlowerFragment's presenter from a Provider by handing both to the base fragment's
 * injector; the Provider is kept and asked again on every injectMembers call.
 */
package com.priribex.lfei.college.mvp.ui.activity.flower.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.priribex.lfei.college.mvp.presenter.flower.FlowerPresenter;

public final class FlowerFragment_MembersInjector implements MembersInjector<FlowerFragment> {
  private final Provider<FlowerPresenter> presenterProvider;

  public FlowerFragment_MembersInjector(Provider<FlowerPresenter> presenterProvider) {  
      assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FlowerFragment> create(Provider<FlowerPresenter> presenterProvider) {  
      return new FlowerFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FlowerFragment instance) {  
      // A null fragment is rejected before the base injector is reached.
      if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
