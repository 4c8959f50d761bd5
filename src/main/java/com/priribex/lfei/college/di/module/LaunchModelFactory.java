/*
 * Supplies LaunchContract.Model by taking a LaunchModel from modelProvider on each get, passing it
 * through LaunchModule.provideModel, then null-checking the return. LaunchModel is imported from
 * mvp.model itself, while the other model factories here import from packages under
 * mvp.model.impl.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.model.LaunchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LaunchModelFactory implements Factory<com.priribex.lfei.college.mvp.contract.LaunchContract.Model> {
    private final LaunchModule module;

    private final Provider<LaunchModel> modelProvider;

    /**
     * Asserts only run with assertions enabled, so a null argument otherwise surfaces at get.
     */
    public LaunchModelFactory(LaunchModule module, Provider<LaunchModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.LaunchContract.Model get() {
        return provideModel();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.LaunchContract.Model> create(
            LaunchModule module, Provider<LaunchModel> modelProvider) {
        return new LaunchModelFactory(module, modelProvider);
    }

    public com.priribex.lfei.college.mvp.contract.LaunchContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
