/*
 * Turns UserModule.provideView into a Dagger Factory. Each get returns the module's stored view or
 * throws a NullPointerException with the message below when it is null.
 */
package com.priribex.lfei.college.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserViewFactory implements Factory<com.priribex.lfei.college.mvp.contract.UserContract.View> {
    private final UserModule module;

    /**
     * The assert runs only with assertions enabled, so a null module otherwise fails on the first
     * get.
     */
    public UserViewFactory(UserModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.UserContract.View get() {
        return provideView();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.UserContract.View> create(UserModule module) {
        return new UserViewFactory(module);
    }

    public com.priribex.lfei.college.mvp.contract.UserContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
