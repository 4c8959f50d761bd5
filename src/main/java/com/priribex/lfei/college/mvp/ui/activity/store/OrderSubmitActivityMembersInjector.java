/*
 * Dagger members injector for OrderSubmitActivity that fills its StorePresenter from a Provider.
 * create and the public constructor both build it from that provider, and injectMembers routes
 * through injectActivity. injectActivity checks the target, then passes the instance and the
 * provider to the base activity's presenter injector.
 */
package com.priribex.lfei.college.mvp.ui.activity.store;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSubmitActivityMembersInjector implements MembersInjector<OrderSubmitActivity> {
  private final Provider<StorePresenter> presenterProvider;

  public OrderSubmitActivityMembersInjector(Provider<StorePresenter> presenterProvider) {
    // The assert only takes effect when the JVM runs with assertions enabled; otherwise a null
    // provider is stored and only fails once injection uses it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderSubmitActivity> create(
      Provider<StorePresenter> presenterProvider) {
    return new OrderSubmitActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderSubmitActivity instance) {
    injectActivity(instance);
  }

  public void injectActivity(OrderSubmitActivity instance) {
    // A null target is rejected with a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
