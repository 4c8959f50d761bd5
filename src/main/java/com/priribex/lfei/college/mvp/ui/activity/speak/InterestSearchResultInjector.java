/*
 * Gives InterestSearchResultActivity its InterestPresenter. It keeps one Provider from
 * construction and passes it to BaseActivity_MembersInjector.injectMPresenter on every inject
 * call, so the provider decides what each activity receives.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import com.priribex.lfei.college.mvp.presenter.InterestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestSearchResultInjector implements MembersInjector {
   private final Provider<InterestPresenter> presenterProvider;

   @Override
   public void injectMembers(Object instance) {
      // The untyped entry point casts first, and an object of another type throws
      // ClassCastException before any injection happens.
      this.inject((InterestSearchResultActivity)instance);
   }

   public InterestSearchResultInjector(Provider<InterestPresenter> presenterProvider) {
      // Only checked when assertions are enabled.
      assert presenterProvider != null;

      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<InterestSearchResultActivity> create(Provider<InterestPresenter> presenterProvider) {
      return new InterestSearchResultInjector(presenterProvider);
   }

   public void inject(InterestSearchResultActivity instance) {
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
      }
   }
}
