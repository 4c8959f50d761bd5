/*
 * Dagger members injector for AddressListActivity. It holds a Provider of StorePresenter, and both
 * injectMembers and injectFields hand the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which fills the activity's presenter field.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.address;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListActivityMembersInjector implements MembersInjector {
  private final Provider<StorePresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((AddressListActivity) instance);
  }

  public AddressListActivityMembersInjector(Provider<StorePresenter> presenterProvider) {
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddressListActivity> create(Provider<StorePresenter> presenterProvider) {
    return new AddressListActivityMembersInjector(presenterProvider);
    
  }
  public  void injectFields(AddressListActivity instance) {
    // A null activity fails fast with a NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
