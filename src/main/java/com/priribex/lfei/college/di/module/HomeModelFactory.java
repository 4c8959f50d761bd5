/*
 * Serves HomeContract.Model to Dagger by fetching a HomeModel from modelProvider on every get,
 * routing it through HomeModule.provideModel, and null-checking the result. The factory keeps no
 * instance, so repeated get calls each reach the provider.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.model.impl.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModelFactory implements Factory<com.priribex.lfei.college.mvp.contract.HomeContract.Model> {
    private final HomeModule module;

    private final Provider<HomeModel> modelProvider;

    /**
     * With assertions disabled these checks do nothing, and a null argument is stored as is.
     */
    public HomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.HomeContract.Model get() {
        return provideModel();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.HomeContract.Model> create(
            HomeModule module, Provider<HomeModel> modelProvider) {
        return new HomeModelFactory(module, modelProvider);
    }

    /**
     * The provider is read first, then the module method runs, then the null check is applied.
     */
    public com.priribex.lfei.college.mvp.contract.HomeContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
