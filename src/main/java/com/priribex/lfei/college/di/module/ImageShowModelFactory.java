/*
 * Supplies ImageShowContract.Model by taking an ImageShowModel from modelProvider, passing it to
 * ImageShowModule.provideModel, and rejecting a null return. Each get call runs that whole chain
 * again. No result is held here, so the provider or what wraps this factory decides whether
 * instances are shared.
 */
package com.priribex.lfei.college.di.module;

import com.priribex.lfei.college.mvp.model.impl.ImageShowModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageShowModelFactory implements Factory<com.priribex.lfei.college.mvp.contract.ImageShowContract.Model> {
    private final ImageShowModule module;

    private final Provider<ImageShowModel> modelProvider;

    /**
     * Both asserts are no-ops without assertions enabled, so a null module or provider shows up
     * only as an exception from get.
     */
    public ImageShowModelFactory(ImageShowModule module, Provider<ImageShowModel> modelProvider) {
        assert module != null;
        this.module = module;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.ImageShowContract.Model get() {
        return provideModel();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.ImageShowContract.Model> create(
            ImageShowModule module, Provider<ImageShowModel> modelProvider) {
        return new ImageShowModelFactory(module, modelProvider);
    }

    public com.priribex.lfei.college.mvp.contract.ImageShowContract.Model provideModel() {
        return Preconditions.checkNotNull(
                module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
