/*
 * Builds UserPresenter objects for Dagger. get() reads the model, view, error handler, app manager
 * and application from their providers and constructs a new presenter. It then runs the members
 * injector on that presenter. The UserPresenter constructor already calls setAdapter on the view,
 * so each get() attaches a new adapter to the view it is given. Nothing is cached, so every get()
 * call creates another presenter. create() only forwards to the constructor.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.UserContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserPresenterFactory implements Factory<UserPresenter> {

    /**
     * Fills the presenter's injected fields and methods after the constructor has run.
     */
    private final MembersInjector<UserPresenter> membersInjector;

    private final Provider<UserContract.Model> modelProvider;

    private final Provider<UserContract.View> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * The asserts are checked only with assertions enabled; without them a null provider is kept
     * and used later in get().
     */
    public UserPresenterFactory(
                                    MembersInjector<UserPresenter> membersInjector,
            Provider<UserContract.Model> modelProvider,
            Provider<UserContract.View> viewProvider,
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
    public UserPresenter get() {
        // Arguments are evaluated left to right, so the providers run from model to application
        // before the constructor, and member injection comes last.
        return MembersInjectors.injectMembers(membersInjector, new UserPresenter(modelProvider.get(), viewProvider.get(), errorHandlerProvider.get(), appManagerProvider.get(), applicationProvider.get()));
    }

    public static Factory<UserPresenter> create(
            MembersInjector<UserPresenter> membersInjector,
            Provider<UserContract.Model> modelProvider,
            Provider<UserContract.View> viewProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider) {
        return new UserPresenterFactory(membersInjector, modelProvider, viewProvider, errorHandlerProvider, appManagerProvider, applicationProvider);
    }
}
