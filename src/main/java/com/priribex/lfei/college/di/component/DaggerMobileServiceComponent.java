package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.MobileServiceModelFactory;
import com.priribex.lfei.college.di.module.MobileServiceModule;
import com.priribex.lfei.college.di.module.MobileServiceViewFactory;
import com.priribex.lfei.college.mvp.contract.MobileServiceContract;
import com.priribex.lfei.college.mvp.model.impl.MobileServiceModel;
import com.priribex.lfei.college.mvp.model.impl.MobileServiceModel_Factory;
import com.priribex.lfei.college.mvp.presenter.MobileServicePresenter;
import com.priribex.lfei.college.mvp.presenter.MobileServicePresenterFactory;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivity;
import com.priribex.lfei.college.mvp.ui.activity.mobile.MobileServiceActivityInjector;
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

public final class DaggerMobileServiceComponent implements MobileServiceComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<MobileServiceModel> mobileServiceModel;

  private Provider<MobileServiceContract.Model> mobileServiceModelContract;

  private Provider<MobileServiceContract.View> mobileServiceView;

  private Provider<MobileServicePresenter> mobileServicePresenter;

  private MembersInjector<MobileServiceActivity> mobileServiceActivityInjector;

  private DaggerMobileServiceComponent(MobileServiceComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static MobileServiceComponentBuilder builder() {
    return new MobileServiceComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final MobileServiceComponentBuilder builder) {
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.mobileServiceModel = DoubleCheck.provider(MobileServiceModel_Factory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    this.mobileServiceModelContract = DoubleCheck.provider(MobileServiceModelFactory.create(builder.mobileServiceModule, mobileServiceModel));
    this.mobileServiceView = DoubleCheck.provider(MobileServiceViewFactory.create(builder.mobileServiceModule));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.mobileServicePresenter = DoubleCheck.provider(MobileServicePresenterFactory.create(MembersInjectors.noOp(), mobileServiceModelContract, mobileServiceView, rxErrorHandler, application, imageLoader, appManager));
    this.mobileServiceActivityInjector = MobileServiceActivityInjector.create(mobileServicePresenter);
  }

  @Override
  public void inject(MobileServiceActivity activity) {
    mobileServiceActivityInjector.injectMembers(activity);
  }

  public static final class MobileServiceComponentBuilder {
    private MobileServiceModule mobileServiceModule;

    private AppComponent appComponent;

    private MobileServiceComponentBuilder() {
    }

    public MobileServiceComponent build() {
      if (mobileServiceModule == null) {
        throw new IllegalStateException(MobileServiceModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMobileServiceComponent(this);
    }

    public MobileServiceComponentBuilder mobileServiceModule(MobileServiceModule mobileServiceModule) {
      this.mobileServiceModule = Preconditions.checkNotNull(mobileServiceModule);
      return this;
    }

    public MobileServiceComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
