/*
 * Supplies AddressSelectActivity with its SpeakPresenter by passing a stored Provider to
 * BaseActivity_MembersInjector.injectMPresenter. create or the constructor sets the provider once,
 * and inject or injectMembers can then be called for each activity.
 */
package com.priribex.lfei.college.mvp.ui.activity.speak;

import com.priribex.lfei.college.mvp.presenter.SpeakPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSelectInjector implements MembersInjector {
   private final Provider<SpeakPresenter> presenterProvider;

   @Override
   public void injectMembers(Object instance) {
      // An argument that is not an AddressSelectActivity makes this cast throw ClassCastException.
      this.inject((AddressSelectActivity)instance);
   }

   public AddressSelectInjector(Provider<SpeakPresenter> presenterProvider) {
      // This check runs only when Java assertions are enabled.
      assert presenterProvider != null;

      this.presenterProvider = presenterProvider;
   }

   public static MembersInjector<AddressSelectActivity> create(Provider<SpeakPresenter> presenterProvider) {
      return new AddressSelectInjector(presenterProvider);
   }

   public void inject(AddressSelectActivity instance) {
      if(instance == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, this.presenterProvider);
      }
   }
}
