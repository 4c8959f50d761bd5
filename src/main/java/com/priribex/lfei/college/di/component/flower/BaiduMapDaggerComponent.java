/*
 * Implements BaiduMapComponent by linking providers. The Builder requires a BaiduMapModule and an
 * AppComponent, and initialize reads the repository manager, Gson and Application from
 * AppComponent to feed a cached BaiduMapModel, which the module wraps as the contract model
 * alongside its view. A cached BaiduMapPresenter, built from these plus the error handler, image
 * loader and app manager, is handed to the injectors for NearbyActivity and NearbyOtherActivity.
 * Both activities injected from one instance therefore share one presenter, and the inject methods
 * only delegate.
 */
package com.priribex.lfei.college.di.component.flower;

import android.app.Application;

import com.priribex.lfei.college.di.module.flower.BaiduMapModule;
import com.priribex.lfei.college.di.module.flower.BaiduMapContractModelFactory;
import com.priribex.lfei.college.di.module.flower.BaiduMapViewFactory;
import com.priribex.lfei.college.mvp.contract.flower.BaiduMapContract;
import com.priribex.lfei.college.mvp.model.impl.flower.BaiduMapModel;
import com.priribex.lfei.college.mvp.model.impl.flower.BaiduMapModel_Factory;
import com.priribex.lfei.college.mvp.presenter.flower.BaiduMapPresenter;
import com.priribex.lfei.college.mvp.presenter.flower.BaiduMapPresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.flower.NearbyActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.NearbyActivityInjector;
import com.priribex.lfei.college.mvp.ui.activity.flower.NearbyOtherActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.NearbyOtherActivityInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The fields are providers and injectors only. The DoubleCheck-wrapped ones create their object on
 * the first get() and reuse it after that.
 */
@SuppressWarnings("unchecked")
public final class BaiduMapDaggerComponent implements BaiduMapComponent {
    private Provider<BaiduMapPresenter> baiduMapPresenter;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private MembersInjector<NearbyActivity> nearbyActivityMembersInjector;
    private Provider<AppManager> appManagerProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Application> applicationProvider;
    private Provider<BaiduMapModel> baiduMapModel;
    private MembersInjector<NearbyOtherActivity> nearbyOtherActivityMembersInjector;
    private Provider<BaiduMapContract.Model> baiduMapContractModel;
    private Provider<BaiduMapContract.View> baiduMapView;
    private Provider<ImageLoader> imageLoaderProvider;
    /**
     * In this class the Gson provider is consumed only by BaiduMapModel_Factory.
     */
    private Provider<Gson> gsonProvider;

    /**
     * The constructor is reachable only through Builder.build, which guarantees that both module
     * and appComponent are non-null.
     */
    private BaiduMapDaggerComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignments run in dependency order. applicationProvider is set before the model line
     * because both the model and, later, the presenter take it. Reordering so that a field is
     * passed before it is assigned would give a factory a null provider.
     */
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new Factory_repositoryManager(builder.appComponent);
        this.gsonProvider = new Factory_gson(builder.appComponent);
        this.applicationProvider = new Factory_application(builder.appComponent);
        // noOp leaves the model without field injection. DoubleCheck caches the model, so the
        // contract-model provider always wraps the same model.
        this.baiduMapModel = DoubleCheck.provider(BaiduMapModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
        this.baiduMapContractModel = DoubleCheck.provider(BaiduMapContractModelFactory.create(builder.module, baiduMapModel));
        // The view depends only on the module given to the builder.
        this.baiduMapView = DoubleCheck.provider(BaiduMapViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new Factory_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new Factory_imageLoader(builder.appComponent);
        this.appManagerProvider = new Factory_appManager(builder.appComponent);
        // The argument order is model, view, error handler, application, image loader and app
        // manager. The first get() builds the presenter and every later call returns it.
        this.baiduMapPresenter = DoubleCheck.provider(BaiduMapPresenter_Factory.create(MembersInjectors.noOp(), baiduMapContractModel, baiduMapView, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // Both injectors share the presenter provider. Injecting a NearbyActivity and then a
        // NearbyOtherActivity from the same component gives both the same presenter object.
        this.nearbyActivityMembersInjector = NearbyActivityInjector.create(baiduMapPresenter);
        this.nearbyOtherActivityMembersInjector = NearbyOtherActivityInjector.create(baiduMapPresenter);
    }

    @Override
    public void inject(NearbyActivity activity) {
        nearbyActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(NearbyOtherActivity activity) {
        nearbyOtherActivityMembersInjector.injectMembers(activity);
    }

    /**
     * This adapter does no caching: each get() calls appManager() on AppComponent again and
     * rejects a null result with a NullPointerException.
     */
    private static class Factory_appManager implements Provider<AppManager> {
        private final AppComponent appComponent;

        Factory_appManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager provided = appComponent.appManager();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static class Factory_imageLoader implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        Factory_imageLoader(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            ImageLoader provided = appComponent.imageLoader();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static class Factory_rxErrorHandler implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        Factory_rxErrorHandler(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler provided = appComponent.rxErrorHandler();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static class Factory_application implements Provider<Application> {
        private final AppComponent appComponent;

        Factory_application(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application provided = appComponent.application();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * A null Gson from AppComponent stops model creation with a NullPointerException instead of
     * reaching the model.
     */
    private static class Factory_gson implements Provider<Gson> {
        private final AppComponent appComponent;

        Factory_gson(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            Gson provided = appComponent.gson();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    private static class Factory_repositoryManager implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        Factory_repositoryManager(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager provided = appComponent.repositoryManager();
            if (provided == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return provided;
        }
    }

    /**
     * Holds the module and the AppComponent until build. The setters chain, and a repeated call
     * overwrites the earlier value.
     */
    public static final class Builder {
        private BaiduMapModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are mandatory. If either setter was never called, build throws an
         * IllegalStateException naming the missing class and no component is created.
         */
        public BaiduMapComponent build() {
            if (module == null) {
                throw new IllegalStateException(BaiduMapModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new BaiduMapDaggerComponent(this);
        }


        /**
         * Null is rejected at once by Preconditions.checkNotNull, so the field is either unset or
         * non-null.
         */
        public Builder baiduMapModule(BaiduMapModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }


        /**
         * This AppComponent is the single source for all six Factory_ adapters of this component.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
