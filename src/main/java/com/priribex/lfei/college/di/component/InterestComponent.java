/*
 * Declares the Dagger component behind the interest screens, one fragment and five activities, all
 * injected from InterestModule and the bindings AppComponent exposes, so a change to
 * InterestModule reaches all six.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.InterestModule;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestDetailsActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestIntroActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestMemberActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.InterestSearchResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.speak.fragment.InterestFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InterestModule.class)
public interface InterestComponent {

  /**
   * Dagger picks an overload by the argument's declared type; passing a screen through a supertype
   * reference would inject only that supertype's fields.
   */
  void inject(InterestFragment fragment);

  void inject(InterestIntroActivity activity);

  void inject(InterestDetailsActivity activity);

  void inject(InterestMemberActivity activity);

  void inject(InterestCreateActivity activity);

  void inject(InterestSearchResultActivity activity);

}
