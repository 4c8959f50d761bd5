/*
 * Declares the Dagger component that injects UserActivity from UserModule plus the bindings
 * exposed by AppComponent.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.UserModule;
import com.priribex.lfei.college.mvp.ui.activity.UserActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserModule.class)
public interface UserComponent {

  void inject(UserActivity activity);

}
