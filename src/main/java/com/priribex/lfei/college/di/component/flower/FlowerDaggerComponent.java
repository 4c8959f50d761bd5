/*
 * Implements FlowerComponent by chaining providers from a FlowerModule and an AppComponent
 * collected by the Builder. initialize reads the repository manager, Gson and Application from
 * AppComponent into a cached FlowerModel, the module adapts it to the contract model and supplies
 * the view, and these plus the error handler, image loader and app manager build a cached
 * FlowerPresenter. The three member injectors all receive that presenter provider, so the
 * activities and the fragment injected from one instance share a presenter. Note that the
 * Builder's module setter is the method named initialize.
 */
package com.priribex.lfei.college.di.component.flower;

import android.app.Application;

import com.priribex.lfei.college.di.module.FlowerModule;
import com.priribex.lfei.college.di.module.FlowerModelFactory;
import com.priribex.lfei.college.di.module.FlowerViewFactory;
import com.priribex.lfei.college.mvp.contract.flower.FlowerContract;
import com.priribex.lfei.college.mvp.model.impl.flower.FlowerModel;
import com.priribex.lfei.college.mvp.model.impl.flower.FlowerModel_Factory;
import com.priribex.lfei.college.mvp.presenter.flower.FlowerPresenter;
import com.priribex.lfei.college.mvp.presenter.flower.FlowerPresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.flower.FiltrateResultActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.FiltrateResultActivityInjector;
import com.priribex.lfei.college.mvp.ui.activity.flower.FlowerActivity;
import com.priribex.lfei.college.mvp.ui.activity.flower.FlowerActivityInjector;
import com.priribex.lfei.college.mvp.ui.activity.flower.fragment.FlowerFragment;
import com.priribex.lfei.college.mvp.ui.activity.flower.fragment.FlowerFragment_MembersInjector;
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
 * The fields are only providers and injectors. The DoubleCheck-wrapped ones hold the single model,
 * view and presenter of this component once they are first requested.
 */
@SuppressWarnings("unchecked")
public final class FlowerDaggerComponent implements FlowerComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * The concrete model is only passed on to FlowerModelFactory in this class.
     */
    private Provider<FlowerModel> flowerModel;
    private Provider<FlowerContract.Model> flowerContractModel;
    private Provider<ImageLoader> imageLoaderProvider;
    private Provider<Application> applicationProvider;
    private Provider<FlowerContract.View> flowerView;
    private Provider<FlowerPresenter> flowerPresenter;
    private Provider<AppManager> appManagerProvider;
    private MembersInjector<FiltrateResultActivity> filtrateResultActivityMembersInjector;
    private MembersInjector<FlowerActivity> flowerActivityMembersInjector;
    private MembersInjector<FlowerFragment> flowerFragmentMembersInjector;

    private FlowerDaggerComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each line uses only fields assigned above it: create captures the provider reference at call
     * time, so a dependency that is not yet assigned would be passed as null. Repository manager,
     * Gson and application come first because the model needs all three.
     */
    private void initialize(final Builder builder) {

        this.repositoryManagerProvider = new Factory_repositoryManager(builder.appComponent);
        this.gsonProvider = new Factory_gson(builder.appComponent);
        this.applicationProvider = new Factory_application(builder.appComponent);
        // The model gets no field injection (noOp) and is cached, so every caller of
        // flowerContractModel sees one FlowerModel.
        this.flowerModel = DoubleCheck.provider(FlowerModel_Factory.create(MembersInjectors.noOp(), repositoryManagerProvider, gsonProvider, applicationProvider));
        // The module decides how the concrete model is exposed as FlowerContract.Model; the cache
        // keeps that result fixed for the life of the component.
        this.flowerContractModel = DoubleCheck.provider(FlowerModelFactory.create(builder.module, flowerModel));
        // The view comes only from the module, so the FlowerModule passed to the builder fixes
        // which view the presenter drives.
        this.flowerView = DoubleCheck.provider(FlowerViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new Factory_rxErrorHandler(builder.appComponent);
        this.imageLoaderProvider = new Factory_imageLoader(builder.appComponent);
        this.appManagerProvider = new Factory_appManager(builder.appComponent);
        // The presenter is cached: the first get() creates it from the model, the view and four
        // AppComponent services, and later gets return the same object.
        this.flowerPresenter = DoubleCheck.provider(FlowerPresenter_Factory.create(MembersInjectors.noOp(), flowerContractModel, flowerView, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
        // All three injectors share flowerPresenter. For example, injecting FlowerActivity and
        // then FlowerFragment from one component gives both the same presenter instance.
        this.flowerActivityMembersInjector = FlowerActivityInjector.create(flowerPresenter);
        this.filtrateResultActivityMembersInjector = FiltrateResultActivityInjector.create(flowerPresenter);
        this.flowerFragmentMembersInjector = FlowerFragment_MembersInjector.create(flowerPresenter);
    }

    /**
     * The inject methods only delegate to the injectors prepared in initialize, one per target
     * type.
     */
    @Override
    public void inject(FlowerActivity activity) {
        flowerActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FiltrateResultActivity activity) {
        filtrateResultActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public void inject(FlowerFragment fragment) {
        flowerFragmentMembersInjector.injectMembers(fragment);
    }

    /**
     * This adapter does no caching: every get() calls AppComponent again, and a null result raises
     * a NullPointerException before it can reach the presenter.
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
     * Gson is requested only when the model is built, and a null from AppComponent aborts that
     * with a NullPointerException.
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
     * Holds the module and the AppComponent until build is called. Both setters chain, and calling
     * one twice keeps the second value.
     */
    public static final class Builder {
        private FlowerModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Each missing input triggers an IllegalStateException naming its class, checked module
         * first and AppComponent second.
         */
        public FlowerComponent build() {
            if (module == null) {
                throw new IllegalStateException(FlowerModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FlowerDaggerComponent(this);
        }


        /**
         * This is the module setter despite its name. It rejects null through
         * Preconditions.checkNotNull, so build can only fail for a module that was never set.
         */
        public Builder initialize(FlowerModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }


        /**
         * The AppComponent stored here is the source for every Factory_ adapter, and null is
         * refused immediately.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
