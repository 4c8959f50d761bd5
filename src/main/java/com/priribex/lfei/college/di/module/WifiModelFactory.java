/*
 * Produces WifiContract.Model for Dagger. get pulls a WifiModel from modelProvider, passes it to
 * WifiModule.provideModel, and throws a NullPointerException with the message below if the result
 * is null. No instance is cached here, so each call repeats the provider request.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.model.impl.WifiModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiModelFactory implements Factory<com.priribex.lfei.college.mvp.contract.WifiContract.Model> {
    private final WifiModule module;

    private final Provider<WifiModel> modelProvider;

    /**
     * Assertions must be enabled for these null checks to run.
     */
    public WifiModelFactory(WifiModule module, Provider<WifiModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.WifiContract.Model get() {
        return provideModel();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.WifiContract.Model> create(
            WifiModule module, Provider<WifiModel> modelProvider) {
        return new WifiModelFactory(module, modelProvider);
    }

    public com.priribex.lfei.college.mvp.contract.WifiContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
