/*
 * Supplies ZyingContract.Model by asking modelProvider for a ZyingModel on each get, passing it
 * through ZyingModule.provideModel, and rejecting a null return. The factory holds no instance, so
 * sharing between calls depends on the provider or on what wraps this factory.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.model.impl.ZyingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZyingModelFactory implements Factory<com.priribex.lfei.college.mvp.contract.ZyingContract.Model> {
    private final ZyingModule module;

    private final Provider<ZyingModel> modelProvider;

    /**
     * Both asserts run only with assertions enabled, so a null argument otherwise shows up at get.
     */
    public ZyingModelFactory(ZyingModule module, Provider<ZyingModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.ZyingContract.Model get() {
        return provideModel();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.ZyingContract.Model> create(
            ZyingModule module, Provider<ZyingModel> modelProvider) {
        return new ZyingModelFactory(module, modelProvider);
    }

    public com.priribex.lfei.college.mvp.contract.ZyingContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
