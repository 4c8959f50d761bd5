/*
 * Gives Dagger BaiduMapContract's view, the one passed to the constructor, and its model, a
 * BaiduMapModel. Both are ActivityScope, so one component instance returns the same objects.
 */
package com.priribex.lfei.college.di.module.flower;

import com.priribex.lfei.college.mvp.contract.flower.BaiduMapContract;
import com.priribex.lfei.college.mvp.model.impl.flower.BaiduMapModel;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

/**
 * Module类
 * <p>
 * 通过此类来向Dagger2提供需要注入的对象参数
 */
@Module
public class BaiduMapModule {
  private BaiduMapContract.View view;

  /**
   * 构建BaiduMapModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public BaiduMapModule(BaiduMapContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  BaiduMapContract.View provideView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  BaiduMapContract.Model provideModel(BaiduMapModel model) {
    return model;
  }
}
