// Stand-in for MVPArms (com.jess.arms, not served): sets a screen's presenter from its provider.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector {
    private BaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, Provider<P> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
