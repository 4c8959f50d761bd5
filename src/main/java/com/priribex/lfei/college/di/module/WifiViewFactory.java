/*
 * Wraps WifiModule.provideView as a Dagger Factory. get returns the module's stored view and
 * throws a NullPointerException carrying the message below when it is null.
 */
package com.priribex.lfei.college.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiViewFactory implements Factory<com.priribex.lfei.college.mvp.contract.WifiContract.View> {
    private final WifiModule module;

    /**
     * The assert is skipped with assertions off; create is a static form of this constructor.
     */
    public WifiViewFactory(WifiModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.WifiContract.View get() {
        return provideView();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.WifiContract.View> create(WifiModule module) {
        return new WifiViewFactory(module);
    }

    public com.priribex.lfei.college.mvp.contract.WifiContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
