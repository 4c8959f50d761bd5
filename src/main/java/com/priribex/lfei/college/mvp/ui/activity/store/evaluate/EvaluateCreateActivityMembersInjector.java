/*
 * Dagger members injector for EvaluateCreateActivity. It keeps a Provider of StorePresenter, and
 * injectMembers and injectFields both give the activity and that provider to
 * BaseActivity_MembersInjector.injectMPresenter, which sets the activity's presenter field.
 */
package com.priribex.lfei.college.mvp.ui.activity.store.evaluate;

import com.priribex.lfei.college.mvp.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateCreateActivityMembersInjector implements MembersInjector {
  private final Provider<StorePresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((EvaluateCreateActivity) instance);
  }

  public EvaluateCreateActivityMembersInjector(Provider<StorePresenter> presenterProvider) {
    assert (presenterProvider != null);
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EvaluateCreateActivity> create(Provider<StorePresenter> presenterProvider) {
    return new EvaluateCreateActivityMembersInjector(presenterProvider);
    
  }
  public  void injectFields(EvaluateCreateActivity instance) {
    // A null activity throws a NullPointerException at once instead of being passed on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }

}
