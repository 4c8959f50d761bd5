/*
 * Sets the SpeakPresenter source for SpeakActivity by forwarding a stored Provider to
 * BaseActivity_MembersInjector.injectMPresenter. The provider is fixed at construction and reused
 * for every activity passed in.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeakActivityInjector implements MembersInjector {
   private final Provider<SpeakPresenter> presenterProvider;

   @Override
   public void injectMembers(Object instance) {
      // Casting here means an object of any other class throws ClassCastException.
      this.inject((SpeakActivity)instance);
   }

   public SpeakActivityInjector(Provider<SpeakPresenter> presenterProvider) {
      // Active only when assertions are enabled.
      assert presenterProvider != null;

      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<SpeakActivity> create(Provider<SpeakPresenter> presenterProvider) {
      return new SpeakActivityInjector(presenterProvider);
   }

   public void inject(SpeakActivity instance) {
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
      }
   }
}
