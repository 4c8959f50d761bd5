/*
 * Declares the Dagger component that injects the message, notice-list and push-list activities
 * from MessageModule and AppComponent.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.MessageModule;
import com.priribex.lfei.college.mvp.ui.activity.message.MessageActivity;
import com.priribex.lfei.college.mvp.ui.activity.message.NoticeListActivity;
import com.priribex.lfei.college.mvp.ui.activity.message.PushListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {

  /**
   * A screen added here builds only if all of its injected types are bound in MessageModule or
   * exposed by AppComponent.
   */
  void inject(MessageActivity activity);

  void inject(NoticeListActivity activity);

  void inject(PushListActivity activity);

}
