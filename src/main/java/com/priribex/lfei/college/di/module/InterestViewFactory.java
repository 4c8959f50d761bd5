/*
 * Exposes InterestModule's stored view as a Dagger Factory. Each get calls provideView, which
 * returns the module's view or throws a NullPointerException with the message below when it is
 * null.
 */
package com.priribex.lfei.college.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InterestViewFactory implements Factory<com.priribex.lfei.college.mvp.contract.InterestContract.View> {
    private final InterestModule module;

    /**
     * Checked only with assertions enabled; otherwise a null module fails on the first get.
     */
    public InterestViewFactory(InterestModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.InterestContract.View get() {
        return provideView();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.InterestContract.View> create(InterestModule module) {
        return new InterestViewFactory(module);
    }

    public com.priribex.lfei.college.mvp.contract.InterestContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
