/*
 * Turns GuidanceModule.provideView into a Dagger Factory. Every get returns the same view
 * reference stored in the module, or throws a NullPointerException with the message below if that
 * reference is null.
 */
package com.priribex.lfei.college.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuidanceViewFactory implements Factory<com.priribex.lfei.college.mvp.contract.GuidanceContract.View> {
    private final GuidanceModule module;

    /**
     * The assert is enforced only with assertions enabled; otherwise a null module fails on the
     * first get.
     */
    public GuidanceViewFactory(GuidanceModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.GuidanceContract.View get() {
        return provideView();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.GuidanceContract.View> create(GuidanceModule module) {
        return new GuidanceViewFactory(module);
    }

    public com.priribex.lfei.college.mvp.contract.GuidanceContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
