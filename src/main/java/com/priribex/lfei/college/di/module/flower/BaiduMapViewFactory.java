/*
 * Adapts BaiduMapModule.provideView to a Dagger Factory: each get calls the module again, keeps
 * nothing, and throws NullPointerException if the module's view is null.
 */
package com.priribex.lfei.college.di.module.flower;

import com.priribex.lfei.college.mvp.contract.flower.BaiduMapContract;

import dagger.internal.Factory;

public final class BaiduMapViewFactory implements Factory<BaiduMapContract.View> {
  private final BaiduMapModule module;

  public BaiduMapViewFactory(BaiduMapModule module) {
    // assert checks only when JVM assertions are enabled; otherwise a null module fails at the
    // first get.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaiduMapContract.View get() {
    return provideView();
  }

  public static Factory<BaiduMapContract.View> create(BaiduMapModule module) {
    return new BaiduMapViewFactory(module);
  }

  public BaiduMapContract.View provideView() {
    return dagger.internal.Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
