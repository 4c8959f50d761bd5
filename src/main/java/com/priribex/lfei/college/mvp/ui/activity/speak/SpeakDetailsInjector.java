/*
 * Injects SpeakDetailsActivity with its SpeakPresenter by passing a Provider, fixed at
 * construction, to BaseActivity_MembersInjector.injectMPresenter. The same injector can be reused
 * for any number of activities.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakDetailsInjector implements MembersInjector {
   private final Provider<SpeakPresenter> presenterProvider;

   @Override
   public void injectMembers(Object instance) {
      // Another object type makes this cast throw ClassCastException.
      this.inject((SpeakDetailsActivity)instance);
   }

   public SpeakDetailsInjector(Provider<SpeakPresenter> presenterProvider) {
      // Runs only with assertions enabled.
      assert presenterProvider != null;

      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<SpeakDetailsActivity> create(Provider<SpeakPresenter> presenterProvider) {
      return new SpeakDetailsInjector(presenterProvider);
   }

   public void inject(SpeakDetailsActivity instance) {
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
      }
   }
}
