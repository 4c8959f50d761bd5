/*
 * Declares the Dagger component that injects MobileServiceActivity using MobileServiceModule plus
 * the bindings AppComponent exposes, with ActivityScope objects cached per component instance.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.MobileServiceModule;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MobileServiceModule.class)
public interface MobileServiceComponent {

  void inject(MobileServiceActivity activity);

}
