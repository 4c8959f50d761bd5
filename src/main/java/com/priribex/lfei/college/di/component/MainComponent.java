/*
 * Declares the Dagger component for MainActivity, built on MainModule, which binds the view passed
 * to its constructor and a MainModel as the model.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.MainModule;
import com.priribex.lfei.college.mvp.ui.activity.home.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {

  void inject(MainActivity activity);

}
