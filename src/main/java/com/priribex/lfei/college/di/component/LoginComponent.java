/*
 * Declares the Dagger component for the login, password-update and registration screens, injected
 * from LoginModule plus AppComponent.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.LoginModule;
import com.priribex.lfei.college.mvp.ui.activity.login.LoginActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.RegisterActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.UpdatePwdActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {

  /**
   * Other login-package screens, such as EnjoyActivity, are injected by UserInfoComponent, not
   * here.
   */
  void inject(LoginActivity activity);

  void inject(UpdatePwdActivity activity);

  void inject(RegisterActivity activity);

}
