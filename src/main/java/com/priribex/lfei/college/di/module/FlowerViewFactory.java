/*
 * Hands Dagger the FlowerContract.View held by a FlowerModule, through provideView, on every get
 * call. A null view from the module stops here with a NullPointerException carrying the message
 * below, instead of reaching the class being injected.
 */
package com.priribex.lfei.college.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FlowerViewFactory implements Factory<com.priribex.lfei.college.mvp.contract.flower.FlowerContract.View> {
    private final FlowerModule module;

    /**
     * The assert is enforced only with assertions enabled.
     */
    public FlowerViewFactory(FlowerModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.flower.FlowerContract.View get() {
        return provideView();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.flower.FlowerContract.View> create(FlowerModule module) {
        return new FlowerViewFactory(module);
    }

    public com.priribex.lfei.college.mvp.contract.flower.FlowerContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
