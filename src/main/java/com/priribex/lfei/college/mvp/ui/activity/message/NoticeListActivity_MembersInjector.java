/*
 * Dagger members injector for NoticeListActivity, made through create with a MessagePresenter
 * provider. injectMembers checks the target and passes it, with that provider, to the shared
 * base-activity injector for presenter injection. Nothing else is stored.
 */
package com.priribex.lfei.college.mvp.ui.activity.message;

import com.priribex.lfei.college.mvp.presenter.MessagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Gives a NoticeListActivity its MessagePresenter provider through BaseActivity_MembersInjector.injectMPresenter.
 */
public final class NoticeListActivity_MembersInjector implements MembersInjector<NoticeListActivity> {
  private final Provider<MessagePresenter> presenterProvider;

  public NoticeListActivity_MembersInjector(Provider<MessagePresenter> presenterProvider) {
    // A Java assert runs only when assertions are enabled with -ea; without that, a null provider
    // is accepted here.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NoticeListActivity> create(
      Provider<MessagePresenter> presenterProvider) {
    return new NoticeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NoticeListActivity instance) {
    // A null target fails fast with a NullPointerException, and the provider is not touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider);
  }
}
