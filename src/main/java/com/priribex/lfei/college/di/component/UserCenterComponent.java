/*
 * Declares the Dagger component for the user-center area: sixteen activities and three fragments
 * from the userCenter package and its subpackages, with UserFragment taken from the home fragment
 * package. Each is injected from UserCenterModule and the bindings AppComponent exposes.
 * ActivityScope objects are shared only among screens injected through the same component
 * instance.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.UserCenterModule;
import com.priribex.lfei.college.mvp.ui.activity.home.fragment.UserFragment;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.AboutActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.MoreActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.QrcodeActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserCenterActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.UserReportActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.JuniorActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.junior.fragment.JuniorFragment;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.ApplyContentActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleActivateInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleActivateListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleApplyActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleInfoActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.RedPeopleListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.SelectImageActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.redApply.fragment.ApplyDetailsFragment;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg.SendMsgActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.sendMsg.SendMsgListActivity;
import com.priribex.lfei.college.mvp.ui.activity.userCenter.setting.SettingActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

/**
 * Nineteen screens depend on UserCenterModule. A binding added or removed there affects all of
 * them.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserCenterModule.class)
public interface UserCenterComponent {

  /**
   * JuniorFragment and JuniorActivity both go through this component, so they share an
   * ActivityScope object only when both are passed to the same instance.
   */
  void inject(JuniorFragment fragment);

  void inject(QrcodeActivity activity);

  void inject(RedPeopleInfoActivity activity);

  void inject(SelectImageActivity activity);

  void inject(ApplyContentActivity activity);

  void inject(UserReportActivity activity);

  void inject(AboutActivity activity);

  void inject(MoreActivity activity);

  void inject(UserCenterActivity activity);

  void inject(SendMsgListActivity activity);

  /**
   * ApplyDetailsFragment belongs with the red-apply activities, and all of them use the same
   * UserCenterModule bindings rather than a separate module.
   */
  void inject(ApplyDetailsFragment fragment);

  /**
   * UserFragment lives in the home fragment package, yet it is injected here and not by
   * HomeComponent, which injects only HomeFragment and FindFragment.
   */
  void inject(UserFragment fragment);

  void inject(SendMsgActivity activity);

  void inject(SettingActivity activity);

  void inject(JuniorActivity activity);

  /**
   * The seven red-apply activities share this component, so any new binding one of them needs must
   * go into UserCenterModule or come from AppComponent.
   */
  void inject(RedPeopleListActivity activity);

  void inject(RedPeopleApplyActivity activity);

  void inject(RedPeopleActivateListActivity activity);

  void inject(RedPeopleActivateInfoActivity activity);

}
