/*
 * Exposes FunctionWebViewModule's stored view as a Dagger Factory. get delegates to provideView,
 * which calls the module and throws a NullPointerException with the message below when the module
 * was built with a null view.
 */
package com.priribex.lfei.college.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FunctionWebViewViewFactory implements Factory<com.priribex.lfei.college.mvp.contract.FunctionWebViewContract.View> {
    private final FunctionWebViewModule module;

    /**
     * The assert runs only with assertions enabled; create is a static shortcut to this
     * constructor.
     */
    public FunctionWebViewViewFactory(FunctionWebViewModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.FunctionWebViewContract.View get() {
        return provideView();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.FunctionWebViewContract.View> create(FunctionWebViewModule module) {
        return new FunctionWebViewViewFactory(module);
    }

    public com.priribex.lfei.college.mvp.contract.FunctionWebViewContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
