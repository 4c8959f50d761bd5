/*
 * Sets the InterestPresenter source for InterestMemberActivity. It hands the stored Provider to
 * BaseActivity_MembersInjector.injectMPresenter, and one injector can serve any number of activity
 * instances after it is built.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import com.priribex.lfei.college.mvp.presenter.InterestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InterestMemberInjector implements MembersInjector {
   private final Provider<InterestPresenter> presenterProvider;

   @Override
   public void injectMembers(Object instance) {
      // Any object other than an InterestMemberActivity fails this cast with ClassCastException.
      this.inject((InterestMemberActivity)instance);
   }

   public InterestMemberInjector(Provider<InterestPresenter> presenterProvider) {
      // Enforced only when the JVM runs with assertions enabled.
      assert presenterProvider != null;

      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<InterestMemberActivity> create(Provider<InterestPresenter> presenterProvider) {
      return new InterestMemberInjector(presenterProvider);
   }

   public void inject(InterestMemberActivity instance) {
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
      }
   }
}
