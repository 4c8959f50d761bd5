/*
 * Declares the Dagger component that fills GuidanceActivity's injected fields from GuidanceModule
 * and from the provision methods of the AppComponent it must be built with.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.GuidanceModule;
import com.priribex.lfei.college.mvp.ui.activity.launch.GuidanceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = GuidanceModule.class)
public interface GuidanceComponent {

  void inject(GuidanceActivity activity);

}
