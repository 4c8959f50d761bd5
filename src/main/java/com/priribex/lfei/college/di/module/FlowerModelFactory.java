/*
 * Supplies FlowerContract.Model to Dagger by pulling a FlowerModel from the injected provider and
 * passing it through FlowerModule.provideModel. Each get call repeats that chain. The factory
 * holds no cached instance, so any reuse depends on the provider or on whatever wraps this
 * factory.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.model.impl.flower.FlowerModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlowerModelFactory implements Factory<com.priribex.lfei.college.mvp.contract.flower.FlowerContract.Model> {
    private final FlowerModule module;

    private final Provider<FlowerModel> modelProvider;

    /**
     * These asserts only run when the JVM has assertions enabled. Otherwise a null module or
     * provider is stored as is and fails later, on the first get.
     */
    public FlowerModelFactory(FlowerModule module, Provider<FlowerModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.flower.FlowerContract.Model get() {
        return provideModel();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.flower.FlowerContract.Model> create(
            FlowerModule module, Provider<FlowerModel> modelProvider) {
        return new FlowerModelFactory(module, modelProvider);
    }

    public com.priribex.lfei.college.mvp.contract.flower.FlowerContract.Model provideModel() {
        // The provider is read before the module method runs, so a provider failure surfaces
        // first; the null check covers only the module's return value.
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
