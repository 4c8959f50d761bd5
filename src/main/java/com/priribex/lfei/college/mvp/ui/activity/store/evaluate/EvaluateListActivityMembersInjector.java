/*
 * Dagger members injector for EvaluateListActivity. It stores a Provider of StorePresenter, and
 * injectMembers and injectFields both pass the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.evaluate;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateListActivityMembersInjector implements MembersInjector {
  private final Provider<StorePresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((EvaluateListActivity) instance);
  }

  public EvaluateListActivityMembersInjector(Provider<StorePresenter> presenterProvider) {
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluateListActivity> create(Provider<StorePresenter> presenterProvider) {
    return new EvaluateListActivityMembersInjector(presenterProvider);
    
  }
  public  void injectFields(EvaluateListActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
