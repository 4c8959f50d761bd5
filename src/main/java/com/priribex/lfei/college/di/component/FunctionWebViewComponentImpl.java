package com.priribex.lfei.college.di.component;

import android.app.Application;

import com.priribex.lfei.college.di.module.FunctionWebViewModelFactory;
import com.priribex.lfei.college.di.module.FunctionWebViewModule;
import com.priribex.lfei.college.di.module.FunctionWebViewViewFactory;
import com.priribex.lfei.college.mvp.contract.FunctionWebViewContract;
import com.priribex.lfei.college.mvp.model.impl.FunctionWebViewModel;
import com.priribex.lfei.college.mvp.presenter.FunctionWebViewPresenter;
import com.priribex.lfei.college.mvp.presenter.FunctionWebViewPresenter_Factory;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity;
import com.priribex.lfei.college.mvp.ui.activity.FunctionWebViewActivity_MembersInjector;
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

public final class FunctionWebViewComponentImpl implements FunctionWebViewComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  private Provider<FunctionWebViewModel> functionWebViewModel;

  private Provider<FunctionWebViewContract.Model> functionWebViewModelContract;

  private Provider<FunctionWebViewContract.View> functionWebViewView;

  private Provider<FunctionWebViewPresenter> functionWebViewPresenter;

  private MembersInjector<FunctionWebViewActivity> functionWebViewActivityInjector;

  private FunctionWebViewComponentImpl(FunctionWebViewComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static FunctionWebViewComponentBuilder builder() {
    return new FunctionWebViewComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FunctionWebViewComponentBuilder builder) {
    this.repositoryManager = new RepositoryManagerProvider(builder.appComponent);
    this.gson = new GsonProvider(builder.appComponent);
    this.application = new ApplicationProvider(builder.appComponent);
    this.functionWebViewModel = DoubleCheck.provider(com.priribex.lfei.college.mvp.model.impl.FunctionWebViewModelFactory.create(MembersInjectors.noOp(), repositoryManager, gson, application));
    this.functionWebViewModelContract = DoubleCheck.provider(FunctionWebViewModelFactory.create(builder.functionWebViewModule, functionWebViewModel));
    this.functionWebViewView = DoubleCheck.provider(FunctionWebViewViewFactory.create(builder.functionWebViewModule));
    this.rxErrorHandler = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoader = new ImageLoaderProvider(builder.appComponent);
    this.appManager = new AppManagerProvider(builder.appComponent);
    this.functionWebViewPresenter = DoubleCheck.provider(FunctionWebViewPresenter_Factory.create(MembersInjectors.noOp(), functionWebViewModelContract, functionWebViewView, rxErrorHandler, application, imageLoader, appManager));
    this.functionWebViewActivityInjector = FunctionWebViewActivity_MembersInjector.create(functionWebViewPresenter);
  }

  @Override
  public void inject(FunctionWebViewActivity activity) {
    functionWebViewActivityInjector.injectMembers(activity);
  }

  public static final class FunctionWebViewComponentBuilder {
    private FunctionWebViewModule functionWebViewModule;

    private AppComponent appComponent;

    private FunctionWebViewComponentBuilder() {
    }

    public FunctionWebViewComponent build() {
      if (functionWebViewModule == null) {
        throw new IllegalStateException(FunctionWebViewModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new FunctionWebViewComponentImpl(this);
    }

    public FunctionWebViewComponentBuilder functionWebViewModule(FunctionWebViewModule functionWebViewModule) {
      this.functionWebViewModule = Preconditions.checkNotNull(functionWebViewModule);
      return this;
    }

    public FunctionWebViewComponentBuilder appComponent(AppComponent appComponent) {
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
