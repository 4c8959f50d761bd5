/*
 * Declares a Dagger component that injects ApkUpdater, from the app.version package, using
 * EmptyModule and the bindings AppComponent exposes.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.app.version.ApkUpdater;
import com.priribex.lfei.college.di.module.EmptyModule;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EmptyModule.class)
public interface VersionComponent {

  void inject(ApkUpdater activity);

}
