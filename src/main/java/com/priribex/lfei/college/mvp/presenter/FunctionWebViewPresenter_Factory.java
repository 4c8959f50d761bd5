/*
 * Builds FunctionWebViewPresenter instances for Dagger. The static create method wraps seven
 * dependencies in a factory. Each get call pulls one value from each of the six providers, passes
 * them to the presenter's constructor in a fixed order, then hands the new object to the members
 * injector before returning it.
 */
package com.priribex.lfei.college.mvp.presenter;

import android.app.Application;

import com.priribex.lfei.college.mvp.contract.FunctionWebViewContract;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FunctionWebViewPresenter_Factory implements Factory<FunctionWebViewPresenter> {
    /**
     * Applied after construction in get, so any injected fields or methods on the presenter are
     * filled only once the constructor has run.
     */
    private final MembersInjector<FunctionWebViewPresenter> membersInjector;
    private final Provider<FunctionWebViewContract.Model> model;
    private final Provider<FunctionWebViewContract.View> view;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public FunctionWebViewPresenter_Factory(MembersInjector<FunctionWebViewPresenter> membersInjector, Provider<FunctionWebViewContract.Model> model, Provider<FunctionWebViewContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored as is and surfaces as a NullPointerException the first time get dereferences it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert model != null;
        this.model = model;
        assert view != null;
        this.view = view;
        assert rxErrorHandlerProvider != null;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        assert applicationProvider != null;
        this.applicationProvider = applicationProvider;
        assert imageLoaderProvider != null;
        this.imageLoaderProvider = imageLoaderProvider;
        assert appManagerProvider != null;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public FunctionWebViewPresenter get() {
        // No instance is cached here: every call builds a new presenter, and the provider values
        // are read in the constructor's parameter order, model first and app manager last.
        return MembersInjectors
                .injectMembers(membersInjector, new FunctionWebViewPresenter(model.get(), view.get(), rxErrorHandlerProvider
                        .get(), applicationProvider.get(), imageLoaderProvider.get(), appManagerProvider
                        .get()));

    }

    /**
     * Same as calling the constructor, but returns the result typed as the Factory interface.
     */
    public static Factory<FunctionWebViewPresenter> create(MembersInjector<FunctionWebViewPresenter> membersInjector, Provider<FunctionWebViewContract.Model> model, Provider<FunctionWebViewContract.View> view, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new FunctionWebViewPresenter_Factory(membersInjector, model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }
}
