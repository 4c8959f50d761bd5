/*
 * Adapts ImageShowModule.provideView to the Dagger Factory interface. get and provideView return
 * the module's stored view and throw a NullPointerException with the message below when it is
 * null.
 */
package com.priribex.lfei.college.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageShowViewFactory implements Factory<com.priribex.lfei.college.mvp.contract.ImageShowContract.View> {
    private final ImageShowModule module;

    /**
     * The assert applies only with assertions on; create is a static form of this constructor.
     */
    public ImageShowViewFactory(ImageShowModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public com.priribex.lfei.college.mvp.contract.ImageShowContract.View get() {
        return provideView();
    }

    public static Factory<com.priribex.lfei.college.mvp.contract.ImageShowContract.View> create(ImageShowModule module) {
        return new ImageShowViewFactory(module);
    }

    public com.priribex.lfei.college.mvp.contract.ImageShowContract.View provideView() {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
