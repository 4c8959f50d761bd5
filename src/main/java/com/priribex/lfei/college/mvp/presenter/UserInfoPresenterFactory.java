/*
 * Builds UserInfoPresenter objects for Dagger. Each get() takes one value from each of five
 * providers and passes them to the constructor in this order: model, view, error handler, app
 * manager, application. It then gives the new object to the members injector for field and method
 * injection. The factory keeps no instance, so every get() call constructs a fresh presenter. The
 * static create() is only a shortcut to the constructor.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.UserInfoContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {

    /**
     * Applies the presenter's injected fields and methods after construction, so they are still
     * unset while the constructor runs.
     */
    private final MembersInjector<UserInfoPresenter> membersInjector;

    private final Provider<UserInfoContract.Model> modelProvider;

    private final Provider<UserInfoContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * These asserts run only when the JVM has assertions enabled; otherwise a null provider is
     * stored unchecked.
     */
    public UserInfoPresenterFactory(
                                    MembersInjector<UserInfoPresenter> membersInjector,
            Provider<UserInfoContract.Model> modelProvider,
            Provider<UserInfoContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert errorHandlerProvider != null;
        this.errorHandlerProvider = errorHandlerProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserInfoPresenter get() {
        // Java evaluates arguments left to right, so the model provider is called first and the
        // application provider last; member injection follows the constructor.
        return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
    }

    public static Factory<UserInfoPresenter> create(
            MembersInjector<UserInfoPresenter> membersInjector,
            Provider<UserInfoContract.Model> modelProvider,
            Provider<UserInfoContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        return new UserInfoPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
