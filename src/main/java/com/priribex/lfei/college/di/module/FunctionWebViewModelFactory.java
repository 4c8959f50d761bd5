/*
 * Builds the FunctionWebViewContract.Model binding. get first asks the FunctionWebViewModel
 * provider for an instance, then hands it to FunctionWebViewModule.provideModel, which returns it
 * unchanged, and finally rejects a null result. No instance is cached here, so two get calls make
 * two provider requests.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.model.impl.FunctionWebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FunctionWebViewModelFactory implements Factory<com.priribex.lfei.college.mvp.contract.FunctionWebViewContract.Model> {
    private final FunctionWebViewModule module;

    private final Provider<FunctionWebViewModel> modelProvider;

    /**
     * Both null checks are Java asserts and are skipped unless assertions are enabled. In a normal
     * run a null argument therefore surfaces only at get time.
     */
    public FunctionWebViewModelFactory(FunctionWebViewModule module, Provider<FunctionWebViewModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.FunctionWebViewContract.Model get() {
        return provideModel();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.FunctionWebViewContract.Model> create(
            FunctionWebViewModule module, Provider<FunctionWebViewModel> modelProvider) {
        return new FunctionWebViewModelFactory(module, modelProvider);
    }

    public com.priribex.lfei.college.mvp.contract.FunctionWebViewContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
