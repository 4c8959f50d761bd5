/*
 * Gives Dagger MainContract's view, taken from the constructor, and its model, a MainModel, both
 * held once per ActivityScope component instance.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.MainContract;
import com.priribex.lfei.college.mvp.model.impl.MainModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module类
 * <p>
 * 通过此类来向Dagger2提供需要注入的对象参数
 */
@Module
public class MainModule {
  private MainContract.View view;

  /**
   * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public MainModule(MainContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MainContract.View provideView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  MainContract.Model provideModel(MainModel model) {
    return model;
  }
}
