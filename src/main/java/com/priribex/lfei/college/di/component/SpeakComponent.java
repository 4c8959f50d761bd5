/*
 * Declares the Dagger component for the speak screens: SpeakFragment and six activities share
 * SpeakModule and AppComponent, and they share ActivityScope objects only among screens injected
 * through the same instance.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.SpeakModule;
import com.priribex.lfei.college.mvp.ui.activity.speak.AddressSelectActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.PraiseListActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakDetailsActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.SpeakMyActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.fragment.SpeakFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SpeakModule.class)
public interface SpeakComponent {

  void inject(SpeakFragment fragment);

  void inject(SpeakCreateActivity activity);

  void inject(PraiseListActivity activity);

  void inject(SpeakDetailsActivity activity);

  /**
   * AddressSelectActivity sits in the speak package and is injected here, separately from the
   * store address screens that StoreComponent injects.
   */
  void inject(AddressSelectActivity activity);

  void inject(SpeakMyActivity activity);

  void inject(SpeakActivity activity);

}
