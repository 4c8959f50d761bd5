/*
 * Adapts ZyingModule.provideView to Dagger's Factory interface. Every get returns the module's
 * stored view, or throws a NullPointerException with the message below if it is null.
 */
package com.priribex.lfei.college.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ZyingViewFactory implements Factory<com.priribex.lfei.college.mvp.contract.ZyingContract.View> {
    private final ZyingModule module;

    /**
     * Checked only when assertions are enabled; otherwise a null module fails on the first get.
     */
    public ZyingViewFactory(ZyingModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.ZyingContract.View get() {
        return provideView();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.ZyingContract.View> create(ZyingModule module) {
        return new ZyingViewFactory(module);
    }

    public com.priribex.lfei.college.mvp.contract.ZyingContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
