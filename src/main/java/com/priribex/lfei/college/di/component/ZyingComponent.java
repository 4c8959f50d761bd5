/*
 * Declares the Dagger component for the zying screens: ZyingFragment from the home fragment
 * package, LikeFragment, and eleven activities covering friends, groups, likes and visitors, all
 * injected from ZyingModule and AppComponent.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.ZyingModule;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.ZyingFragment;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendApplyActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendSearchResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.FriendsSelectActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupCreateActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupListActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.GroupSearchResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.LikeActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.VisitorActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.ZyingActivity;
import com.priribex.lfei.college.mvp.ui.activity.zying.fragment.LikeFragment;
import com.priribex.lfei.college.mvp.ui.activity.zying.group.TribeInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ZyingModule.class)
public interface ZyingComponent {

  /**
   * ZyingFragment sits beside HomeFragment in the home fragment package but is injected here, not
   * by HomeComponent.
   */
  void inject(ZyingFragment fragment);

  void inject(ZyingActivity activity);

  void inject(FriendsActivity activity);

  /**
   * LikeActivity and LikeFragment both go through this component, and they share ActivityScope
   * objects only when both are injected through the same component instance.
   */
  void inject(LikeActivity activity);

  void inject(LikeFragment fragment);

  void inject(GroupListActivity activity);

  void inject(GroupCreateActivity activity);

  void inject(FriendsSelectActivity activity);

  void inject(GroupSearchResultActivity activity);

  void inject(VisitorActivity activity);

  void inject(FriendSearchResultActivity activity);

  /**
   * TribeInfoActivity comes from the group subpackage but uses the same ZyingModule bindings as
   * the other group screens here.
   */
  void inject(TribeInfoActivity activity);

  void inject(FriendApplyActivity activity);

}
