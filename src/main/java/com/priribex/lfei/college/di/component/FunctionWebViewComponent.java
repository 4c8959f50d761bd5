/*
 * Declares the Dagger component for FunctionWebViewActivity. It fills that activity's injected
 * fields from FunctionWebViewModule and from whatever AppComponent exposes, and keeps
 * ActivityScope bindings once per component instance.
 */
package com.priribex.lfei.college.di.component;

import com.priribex.lfei.college.di.module.FunctionWebViewModule;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FunctionWebViewModule.class)
public interface FunctionWebViewComponent {

  void inject(FunctionWebViewActivity activity);

}
