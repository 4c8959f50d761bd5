/*
 * Dagger members injector that places an ImageShowPresenter from the given provider into the
 * fragment's mPresenter field through BaseFragment_MembersInjector.
 */
package com.priribex.lfei.college.mvp.ui.activity.imageShow.fragment;

import com.priribex.lfei.college.mvp.presenter.ImageShowPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageFragmentMembersInjector implements MembersInjector<ImageFragment> {
    private final Provider<ImageShowPresenter> presenterProvider;

    public ImageFragmentMembersInjector(Provider<ImageShowPresenter> presenterProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider is stored as
        // is.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<ImageFragment> create(Provider<ImageShowPresenter> presenterProvider) {
        return new ImageFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(ImageFragment instance) {
        injectFragment(instance);
    }

    public void injectFragment(ImageFragment instance) {
        // A null target fails fast with a NullPointerException before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider);
    }
}
