/*
 * Declares the Dagger component for ImageShowActivity and its ImageFragment, both fed from
 * ImageShowModule and AppComponent.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.ImageShowModule;
import com.priribex.lfei.college.mvp.ui.activity.imageShow.ImageShowActivity;
import com.priribex.lfei.college.mvp.ui.activity.imageShow.fragment.ImageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ImageShowModule.class)
public interface ImageShowComponent {

  void inject(ImageShowActivity activity);

  /**
   * The fragment gets the same ActivityScope objects as the activity only when it is injected
   * through that same component instance; a newly built component creates fresh ones.
   */
  void inject(ImageFragment fragment);

}
