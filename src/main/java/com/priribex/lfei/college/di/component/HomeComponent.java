/*
 * Declares one Dagger component for two fragments, HomeFragment and FindFragment, both injected
 * from HomeModule and the bindings AppComponent exposes; they share ActivityScope objects only if
 * both go through the same component instance.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.HomeModule;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.FindFragment;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {

  void inject(HomeFragment fragment);

  void inject(FindFragment fragment);
}
