/*
 * Wraps LaunchModule.provideView as a Dagger Factory. Every get returns the view stored in the
 * module, or throws a NullPointerException with the message below if that view is null.
 */
package com.priribex.lfei.college.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LaunchViewFactory implements Factory<com.priribex.lfei.college.mvp.contract.LaunchContract.View> {
    private final LaunchModule module;

    /**
     * The assert is active only with assertions enabled; create builds the same object statically.
     */
    public LaunchViewFactory(LaunchModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.LaunchContract.View get() {
        return provideView();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.LaunchContract.View> create(LaunchModule module) {
        return new LaunchViewFactory(module);
    }

    public com.priribex.lfei.college.mvp.contract.LaunchContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
