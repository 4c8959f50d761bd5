/*
 * Produces GuidanceContract.Model for Dagger. Each get takes a GuidanceModel from modelProvider,
 * passes it through GuidanceModule.provideModel, and null-checks the return. Nothing is stored
 * between calls, so whether instances are reused rests with the provider or with what wraps this
 * factory.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.model.impl.GuidanceModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GuidanceModelFactory implements Factory<com.priribex.lfei.college.mvp.contract.GuidanceContract.Model> {
    private final GuidanceModule module;

    private final Provider<GuidanceModel> modelProvider;

    public GuidanceModelFactory(GuidanceModule module, Provider<GuidanceModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.GuidanceContract.Model get() {
        return provideModel();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.GuidanceContract.Model> create(
            GuidanceModule module, Provider<GuidanceModel> modelProvider) {
        return new GuidanceModelFactory(module, modelProvider);
    }

    /**
     * Order matters for failures: modelProvider.get runs before the module method, so a provider
     * error surfaces first, and the null check covers only the module's return value.
     */
    public com.priribex.lfei.college.mvp.contract.GuidanceContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
