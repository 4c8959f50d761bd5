/*
 * Adapts BaiduMapModule.provideModel to a Dagger Factory: get pulls a BaiduMapModel from
 * modelProvider, passes it through the module and returns it as BaiduMapContract.Model.
 */
package com.priribex.lfei.college.di.module.flower;

import com.priribex.lfei.college.mvp.contract.flower.BaiduMapContract;
import com.priribex.lfei.college.mvp.model.impl.flower.BaiduMapModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaiduMapContractModelFactory implements Factory<BaiduMapContract.Model> {

  private final BaiduMapModule module;

  private final Provider<BaiduMapModel> modelProvider;

  public BaiduMapContractModelFactory(BaiduMapModule module, Provider<BaiduMapModel> modelProvider) {
    assert module != null;
    this.module = module;
    // These asserts check only when JVM assertions are enabled, so otherwise a null provider fails
    // at the first get.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public BaiduMapContract.Model get() {
    return provideModel();
  }

  public static Factory<BaiduMapContract.Model> create(BaiduMapModule module, Provider<BaiduMapModel> modelProvider) {
    return new BaiduMapContractModelFactory(module, modelProvider);
  }


  public BaiduMapContract.Model provideModel() {
    // A null from the module throws NullPointerException with this message, because provideModel
    // is not marked @Nullable.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
