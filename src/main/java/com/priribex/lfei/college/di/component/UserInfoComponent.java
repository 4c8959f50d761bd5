/*
 * Declares the Dagger component that injects the info-completion screens, EnjoyActivity and
 * FlowerSearchActivity from UserInfoModule and AppComponent.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.UserInfoModule;
import com.priribex.lfei.college.mvp.ui.activity.flower.FlowerSearchActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.EnjoyActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.SchoolInfoImproveActivity;
import com.priribex.lfei.college.mvp.ui.activity.login.UserInfoImproveActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserInfoModule.class)
public interface UserInfoComponent {

  void inject(UserInfoImproveActivity activity);

  void inject(SchoolInfoImproveActivity activity);

  void inject(EnjoyActivity activity);

  /**
   * FlowerSearchActivity comes from the flower package yet is injected here, so it depends on
   * UserInfoModule rather than on a flower module such as BaiduMapModule.
   */
  void inject(FlowerSearchActivity activity);
}
