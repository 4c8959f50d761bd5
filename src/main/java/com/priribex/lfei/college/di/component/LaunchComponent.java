/*
 * Declares the Dagger component that injects LaunchActivity from LaunchModule and from the
 * bindings of the AppComponent it depends on.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.LaunchModule;
import com.priribex.lfei.college.mvp.ui.activity.launch.LaunchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LaunchModule.class)
public interface LaunchComponent {

  void inject(LaunchActivity activity);
}
