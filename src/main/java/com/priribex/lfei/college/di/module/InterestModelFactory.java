/*
 * Resolves InterestContract.Model for Dagger. get asks modelProvider for an InterestModel and
 * hands it to InterestModule.provideModel, which returns it as is; the result is then
 * null-checked. No instance is kept, so each get call repeats the provider request.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.model.impl.InterestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InterestModelFactory implements Factory<com.priribex.lfei.college.mvp.contract.InterestContract.Model> {
    private final InterestModule module;

    private final Provider<InterestModel> modelProvider;

    public InterestModelFactory(InterestModule module, Provider<InterestModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.InterestContract.Model get() {
        return provideModel();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.InterestContract.Model> create(
            InterestModule module, Provider<InterestModel> modelProvider) {
        return new InterestModelFactory(module, modelProvider);
    }

    /**
     * A null from the module throws a NullPointerException with the message below rather than
     * returning null to the caller.
     */
    public com.priribex.lfei.college.mvp.contract.InterestContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
