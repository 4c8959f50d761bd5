/*
 * Dagger members injector for PushListActivity, made through create with a MessagePresenter
 * provider. injectMembers checks the target and gives it, with the provider, to the shared
 * base-activity injector for presenter injection. The provider is its only field.
 */
package com.priribex.lfei.college.mvp.ui.activity.message;

import com.priribex.lfei.college.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a PushListActivity its MessagePresenter provider through BaseActivity_MembersInjector.injectMPresenter.
 */
public final class PushListActivity_MembersInjector implements MembersInjector<PushListActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public PushListActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    // A Java assert runs only when assertions are enabled with -ea; otherwise a null provider
    // passes this constructor.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PushListActivity> create(
      Provider<MessagePresenter> presenterProvider) {
    return new PushListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PushListActivity instance) {
    // A null target throws a NullPointerException before any injection is tried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
