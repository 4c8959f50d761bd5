/*
 * Wraps HomeModule.provideView as a Dagger Factory. get returns the view the module was built with
 * and throws a NullPointerException carrying the message below when that view is null.
 */
package com.priribex.lfei.college.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeViewFactory implements Factory<com.priribex.lfei.college.mvp.contract.HomeContract.View> {
    private final HomeModule module;

    /**
     * The assert is skipped when assertions are off.
     */
    public HomeViewFactory(HomeModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.HomeContract.View get() {
        return provideView();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.HomeContract.View> create(HomeModule module) {
        return new HomeViewFactory(module);
    }

    public com.priribex.lfei.college.mvp.contract.HomeContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
