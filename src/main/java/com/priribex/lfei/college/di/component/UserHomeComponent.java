/*
 * Declares the Dagger component for the user home screen and its album screen, both fed from
 * UserHomeModule and AppComponent; they share ActivityScope objects only when injected through the
 * same component instance.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.UserHomeModule;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeActivity;
import com.priribex.lfei.college.mvp.ui.activity.userHome.UserHomeAlbumActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserHomeModule.class)
public interface UserHomeComponent {

  void inject(UserHomeActivity activity);

  void inject(UserHomeAlbumActivity activity);
}
