package com.priribex.lfei.college.mvp.ui.activity.store.fragment;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragmentMembersInjector implements MembersInjector<OrderFragment> {
  private final Provider<StorePresenter> presenterProvider;

  public OrderFragmentMembersInjector(Provider<StorePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderFragment> create(Provider<StorePresenter> presenterProvider) {
    return new OrderFragmentMembersInjector(presenterProvider);
  }

  /**
   * Injects the members of the given fragment.
   *
   * @param instance the fragment instance
   */
  @Override
  public void injectMembers(OrderFragment instance) {
    injectFragment(instance);
  }

  /**
   * Injects the presenter of the given fragment instance.
   *
   * @param instance the fragment instance
   */
  public void injectFragment(OrderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
