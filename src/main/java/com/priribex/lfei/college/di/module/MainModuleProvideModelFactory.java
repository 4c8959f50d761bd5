/*
 * Adapts MainModule.provideModel to a Dagger Factory. get asks modelProvider for a MainModel,
 * passes it through the module and returns the result, throwing NullPointerException on null.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.contract.MainContract;
import com.priribex.lfei.college.mvp.model.impl.MainModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainModuleProvideModelFactory implements Factory<MainContract.Model> {

  private final MainModule module;

  private final Provider<MainModel> modelProvider;

  public MainModuleProvideModelFactory(MainModule module, Provider<MainModel> modelProvider) {
    assert module != null;
    this.module = module;
    // These asserts check only when JVM assertions are enabled; otherwise a null argument fails
    // later, at get.
    assert modelProvider != null;
    this.modelProvider = modelProvider;
  }

  public MainContract.Model get() {
    return provideModel();
  }

  public static Factory<MainContract.Model> create(MainModule module, Provider<MainModel> modelProvider) {
    return new MainModuleProvideModelFactory(module, modelProvider);
  }


  public MainContract.Model provideModel() {
    // Nothing is cached here: each call asks modelProvider again, so whether get returns a single
    // instance depends on that provider.
    return dagger.internal.Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
