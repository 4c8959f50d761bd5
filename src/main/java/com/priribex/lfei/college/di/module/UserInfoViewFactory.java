/*
 * Adapts UserInfoModule.provideView to Dagger's Factory interface. get returns whatever that
 * method yields and throws a NullPointerException with the message below if it is null.
 */
package com.priribex.lfei.college.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserInfoViewFactory implements Factory<com.priribex.lfei.college.mvp.contract.UserInfoContract.View> {
    private final UserInfoModule module;

    /**
     * The assert checks the module only with assertions enabled; create is the static equivalent.
     */
    public UserInfoViewFactory(UserInfoModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.UserInfoContract.View get() {
        return provideView();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.UserInfoContract.View> create(UserInfoModule module) {
        return new UserInfoViewFactory(module);
    }

    public com.priribex.lfei.college.mvp.contract.UserInfoContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
